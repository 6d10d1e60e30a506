/*
 * Cancel button of the prompt built by BackupStartListener; it only dismisses that prompt and
 * leaves the running task alone.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;

class BackupCancelListener implements DialogClickListener {
	
	final BackupStartListener dialog;
	
	BackupCancelListener(BackupStartListener dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(Dialog d) {
		d.dismiss();
	}
	
}
