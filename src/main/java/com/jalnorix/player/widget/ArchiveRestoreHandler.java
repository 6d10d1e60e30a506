/*
 * Turns the outcome code of a restore into a toast on the BackupDialog's context and then closes
 * that dialog. Codes 0 and -1 each get their own message, and any other code falls to
 * cundang_huifu_err.
 */
package com.jalnorix.player.widget;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class ArchiveRestoreHandler extends Handler {
	
	final BackupDialog dialog;
	
	ArchiveRestoreHandler(BackupDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Navigator.showToast(dialog.context, R.string.cundang_huifu_ed);
		} else if (msg.what == -1) {
			Navigator.showToast(dialog.context, R.string.txt_covercundangfail);
		} else {
			Navigator.showToast(dialog.context, R.string.cundang_huifu_err);
		}
		dialog.dismiss();
	}
	
}
