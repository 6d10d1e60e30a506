/*
 * Closes the backup delete confirmation dialog without changing the selection, the files or the
 * records.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class CancelDialogListener2 implements DialogClickListener {
    final BackupListPanel panel;

    CancelDialogListener2(BackupListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
