/*
 * Sure-button listener for the tip shown when the game is not installed; it only dismisses the
 * dialog and restores nothing.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class InstallTipListener implements DialogClickListener{
	final ArchiveItemHolder holder;
	InstallTipListener(ArchiveItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}
}
