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
        // Leaves ready cleared, so the upload that this prompt holds back does not start.
        this.clickListener.adapter.ready = false;
        dialog.dismiss();
    }
}
