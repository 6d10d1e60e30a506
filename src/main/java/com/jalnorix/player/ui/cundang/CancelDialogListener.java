/*
 * Cancel handler for the version-mismatch prompt in GameArchiveHolder; it only closes the dialog,
 * so no archive is restored.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class CancelDialogListener implements DialogClickListener {
	final GameArchiveHolder owner;
	
	CancelDialogListener(GameArchiveHolder owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}

}
