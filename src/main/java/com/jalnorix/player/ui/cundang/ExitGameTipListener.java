/*
 * Sure-button listener for the dialog that asks the user to quit the running game; it only
 * dismisses, so no restore starts.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class ExitGameTipListener implements DialogClickListener{
	final ArchiveItemHolder holder;
	ExitGameTipListener(ArchiveItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}
}
