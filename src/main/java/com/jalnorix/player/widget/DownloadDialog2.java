package com.jalnorix.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.DownloadManager;

/**
 * 不在 WiFi 下时的下载提示（Navigator.startDownload）：点“下载”加入下载列表，点“取消”关闭。
 */
public class DownloadDialog2 extends Dialog implements View.OnClickListener {

	private Context context;
	private DownloadInfo info;

	public DownloadDialog2(Context context, DownloadInfo info) {
		super(context, R.style.Dialog);
		this.context = context;
		this.info = info;
		setContentView(R.layout.download_tips_dialog);
		findViewById(R.id.download_tips_down).setOnClickListener(this);
		findViewById(R.id.download_tips_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v.getId() == R.id.download_tips_down) {
			DownloadManager.getInstance(context).addDownload(info);
		}
	}
}
