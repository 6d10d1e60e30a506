/*
 * Confirmation dialog around one DownloadInfo with a download button and a cancel button. Both
 * buttons close the dialog, and only the download button then calls download().
 */
package com.jalnorix.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.Navigator;

/**
 * 下载提示：点“下载”开始下载（文件已下载过时直接安装或解压），点“取消”关闭。
 */
public class DownloadDialog extends Dialog implements View.OnClickListener {

	Context context;
	DownloadInfo info;

	public DownloadDialog(Context context, DownloadInfo info) {
		super(context, R.style.Dialog);
		this.context = context;
		this.info = info;
		setContentView(R.layout.download_tips_dialog);
		findViewById(R.id.download_tips_down).setOnClickListener(this);
		findViewById(R.id.download_tips_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the download starts, for either button.
		dismiss();
		if (v.getId() == R.id.download_tips_down) {
			download();
		}
	}

	/**
	 * Package-private so a subclass in this package can replace what the download button does.
	 */
	void download() {
		// 已经确认过，不再弹出网络提示
		Navigator.startDownload(context, info, false);
	}
}
