/*
 * Cancel button of the delete confirmation dialog; it only dismisses the dialog, leaving the
 * selection and the list as they were.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class DialogCancelListener implements DialogClickListener {
    final CollectArchiveView collectView;

    DialogCancelListener(CollectArchiveView collectView){
        this.collectView = collectView;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }
}
