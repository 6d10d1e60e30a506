/*
 * Confirm handler for the restore prompt built in BackupListAdapter.showRestoreConfirm. It closes
 * the prompt, then opens a BackupDialog for the same backup with the value 1, whereas
 * BackupClickListener opens it with 0 when starting a new backup.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.json.Backups;
import com.jalnorix.player.widget.BackupDialog;
import com.jalnorix.player.widget.DialogClickListener;

class RestoreConfirmListener2 implements DialogClickListener {
		final BackupListAdapter adapter;
		final Backups backups;
		RestoreConfirmListener2(BackupListAdapter adapter, Backups backups){
			this.adapter=adapter;
			this.backups=backups;
		}
	
		@Override
		public void onClick(Dialog dialog) {
			dialog.dismiss();
			BackupDialog restoreDialog = new BackupDialog(adapter.context, backups, 1);
			restoreDialog.show();
		}
	}
