/*
 * Dialog button action that only closes the dialog, leaving the adapter's ready flag and other
 * state as they were.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class BackupDismissAction implements DialogClickListener {
    final BackupListAdapter adapter;

    BackupDismissAction(BackupListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // com.jalnorix.player.widget.DialogClickListener
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
