/*
 * Confirm action of a delete prompt: deletes the backup from the store, removes the row at the
 * position captured when the prompt was built, and refreshes the list before closing.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.json.Backups;
import com.jalnorix.player.widget.DialogClickListener;

class BackupDeleteConfirm implements DialogClickListener {
    final BackupListAdapter adapter;
    final Backups backups;
    final int position;

    BackupDeleteConfirm(BackupListAdapter adapter, Backups backups, int position) {
        this.adapter = adapter;
        this.backups = backups;
        this.position = position;
    }

    @Override // com.jalnorix.player.widget.DialogClickListener
    public void onClick(Dialog dialog) {
        this.adapter.backupStore.deleteBackup(this.backups);
        // Removes by index, so the list must not have shifted since the prompt opened.
        this.adapter.backups.remove(this.position);
        this.adapter.notifyDataSetChanged();
        dialog.dismiss();
    }
}
