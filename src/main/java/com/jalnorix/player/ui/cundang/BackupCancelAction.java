package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class BackupCancelAction implements DialogClickListener {
    final BackupClickListener2 clickListener;

    BackupCancelAction(BackupClickListener2 clickListener) {
        this.clickListener = clickListener;
    }

    @Override // com.jalnorix.player.widget.DialogClickListener
    public void onClick(Dialog dialog) {
        // Clears ready for later taps only. The tap that showed this dialog already passed its
        // ready check.
        this.clickListener.adapter.ready = false;
        dialog.dismiss();
    }
}
