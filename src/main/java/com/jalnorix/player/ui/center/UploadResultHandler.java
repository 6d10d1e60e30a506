/*
 * Receives ImageProcessThread's upload result on this handler's thread and first closes any
 * loading dialog. On what 1 it toasts success and passes the response text to the page's
 * upload_finished; on -1 it toasts failure.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class UploadResultHandler extends Handler {
	
	final CenterHomeActivity activity;

	UploadResultHandler(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void handleMessage(Message result) {
		if (activity.loadingDialog != null) {
			activity.loadingDialog.dismiss();
		}

		if (result.what == 1) {
			activity.showShortToast("上传图片成功！");

			activity.webView.loadUrl("javascript:upload_finished("
					+ result.obj + ");");
		} else if (result.what == -1) {
			activity.showShortToast("上传图片失败！");
		}
	}
}
