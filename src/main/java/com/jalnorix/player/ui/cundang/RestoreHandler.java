/*
 * Receives the result of AppContext.restoreArchive on the handler's thread, closes the progress
 * dialog and shows one toast chosen by the message's what code.
 */
package com.jalnorix.player.ui.cundang;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.MyAlertDialog;

class RestoreHandler extends Handler{
	final ArchiveItemHolder holder;
	final MyAlertDialog progressDialog;
	RestoreHandler(ArchiveItemHolder holder,MyAlertDialog progressDialog) {
		this.holder = holder;
		this.progressDialog = progressDialog;
	}

	@Override
	public void handleMessage(Message msg) {
		// Dismissed first so the dialog closes whatever the outcome.
		this.progressDialog.dismiss();
		// -3, -2 and -1 pick cundang_huifu_err, txt_notfoundcundang and txt_covercundangfail; any
		// other code, such as 0, shows txt_covercundangsuccess.
		if (msg.what == -3) {
			Navigator.showToast(this.holder.context, R.string.cundang_huifu_err);
		} else if (msg.what == -2) {
			Navigator.showToast(this.holder.context, R.string.txt_notfoundcundang);
		} else if (msg.what == -1) {
			Navigator.showToast(this.holder.context, R.string.txt_covercundangfail);
		} else {
			Navigator.showToast(this.holder.context, R.string.txt_covercundangsuccess);
		}
	}
}
