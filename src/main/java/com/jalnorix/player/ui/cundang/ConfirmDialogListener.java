/*
 * OK handler for the "install the game first" prompt in GameArchiveHolder; it only dismisses the
 * dialog.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class ConfirmDialogListener implements DialogClickListener {

	final GameArchiveHolder owner;
	
	ConfirmDialogListener(GameArchiveHolder owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}

}
