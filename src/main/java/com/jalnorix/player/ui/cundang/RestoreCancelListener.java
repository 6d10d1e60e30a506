/*
 * Cancel-button listener of the restore confirmation; it only dismisses the dialog, so
 * restoreArchive is not called.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class RestoreCancelListener implements DialogClickListener{
	final ArchiveItemHolder holder;
	RestoreCancelListener(ArchiveItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
	}
}
