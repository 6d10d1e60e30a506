/*
 * Dialog button handler created with a BackupClickListener2; it only dismisses the dialog, and the
 * owner reference is not used.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class BackupDismissListener implements DialogClickListener {
	final BackupClickListener2 owner;
	
	BackupDismissListener(BackupClickListener2 owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}

}
