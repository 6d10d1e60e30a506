/*
 * Confirm button of the prompt built by BackupStartListener, which reaches the BackupDialog
 * through that listener's own dialog field. It shows the canceling message on the BackupDialog,
 * hides its close and cancel controls, asks AppContext to cancel the task that matches the mode,
 * and closes the prompt.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;
import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;

class BackupConfirmListener implements DialogClickListener {
	
	final BackupStartListener dialog;
	
	BackupConfirmListener(BackupStartListener dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(Dialog d) {
		dialog.dialog.messageView.setText(dialog.dialog.context.getString(R.string.cundang_beifeng_canceling));
		dialog.dialog.closeView.setVisibility(View.GONE);
		dialog.dialog.cancelButton.setVisibility(View.GONE);
		// Mode 0 calls cancelBackupTask and mode 2 calls cancelRestoreTask; other modes only
		// update the text.
		switch(dialog.dialog.mode) {
		case 0:
			AppContext.getInstance().cancelBackupTask();
			break;
		case 2:
			AppContext.getInstance().cancelRestoreTask();
			break;
		}
		// d is the prompt itself; the BackupDialog is not dismissed here.
		d.dismiss();
	}

}
