/*
 * OK handler for the "quit the game first" prompt; it only closes the dialog and leaves the
 * archive untouched.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class OverwriteWarnListener implements DialogClickListener {
	
	final GameArchiveHolder owner;
	
	OverwriteWarnListener(GameArchiveHolder owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}

}
