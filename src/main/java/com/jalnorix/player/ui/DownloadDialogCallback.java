/*
 * Callback that ignores its arguments and, on each call, opens a new DownloadDialog for the stored
 * DownloadInfo in the stored context.
 */
package com.jalnorix.player.ui;

import android.content.Context;

import com.jalnorix.player.callback.ArgsCallback;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.widget.DownloadDialog;

final class DownloadDialogCallback implements ArgsCallback {
	final Context context;
	final DownloadInfo info;

	DownloadDialogCallback(Context context, DownloadInfo info) {
		this.context = context;
		this.info = info;
	}

	@Override
	public void invoke(Object... args) {
		DownloadDialog downloadDialog = new DownloadDialog(context, info);
		downloadDialog.show();
	}
}
