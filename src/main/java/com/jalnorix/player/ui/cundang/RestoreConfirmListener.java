/*
 * Continue-button listener of the restore confirmation that closes the dialog first and then runs
 * the holder's restoreArchive for the archive captured when the dialog was built.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.widget.DialogClickListener;

class RestoreConfirmListener implements DialogClickListener {
	final ArchiveItemHolder holder;
	final GameInfo.Archive archive;
	RestoreConfirmListener(ArchiveItemHolder holder,GameInfo.Archive itemArchive) {
		this.holder = holder;
		this.archive = itemArchive;
	}

	@Override
	public void onClick(Dialog dialog) {
		dialog.dismiss();
		this.holder.restoreArchive(this.archive);
	}
}
