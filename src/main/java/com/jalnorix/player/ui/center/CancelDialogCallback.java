/*
 * Cancel action for DownloadedGamesPanel's delete prompt: it only dismisses the dialog and leaves
 * the record and file in place.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class CancelDialogCallback implements DialogClickListener {
	final DownloadedGamesPanel owner;

	CancelDialogCallback(DownloadedGamesPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}
}
