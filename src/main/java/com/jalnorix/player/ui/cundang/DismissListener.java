/*
 * Only closes the dialog it is attached to, with no other effect on the archive view.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class DismissListener implements DialogClickListener {
    final InternetArchiveView owner;
    DismissListener(InternetArchiveView archiveView) {
        this.owner = archiveView;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
