/*
 * Same dialog as DownloadDialog, but the download button skips Navigator.startDownload and hands
 * info directly to the shared DownloadManager's addDownload.
 */
package com.jalnorix.player.widget;

import android.content.Context;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.DownloadManager;

/**
 * 不在 WiFi 下时的下载提示（Navigator.startDownload）：点“下载”加入下载列表，点“取消”关闭。
 */
public class DownloadDialog2 extends DownloadDialog {

	public DownloadDialog2(Context context, DownloadInfo info) {
		super(context, info);
	}

	@Override
	void download() {
		DownloadManager.getInstance(context).addDownload(info);
	}
}
