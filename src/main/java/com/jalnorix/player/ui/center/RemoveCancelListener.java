/*
 * Closes the remove-confirmation dialog on cancel, leaving the download, its file and its record
 * untouched.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

class RemoveCancelListener implements DialogClickListener {
    final DownloadManagerView parent;

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }

    RemoveCancelListener(DownloadManagerView downloadManagerView) {
        this.parent = downloadManagerView;
    }
}
