/*
 * Cancel button of the delete progress dialog. It switches the dialog text to a cancelling message
 * and raises the task's cancelled flag, leaving the dialog open until the task dismisses it.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.R;
import com.jalnorix.player.widget.DialogClickListener;
import com.jalnorix.player.widget.MyAlertDialog;

class DeleteCancelListener implements DialogClickListener {
    final DeleteArchivesTask deleteTask;

    DeleteCancelListener(DeleteArchivesTask deleteTask){
        this.deleteTask = deleteTask;
    }

    @Override
    public void onClick(Dialog dialog) {
        ((MyAlertDialog)dialog).setContent(R.string.cundang_beifeng_canceling);
        this.deleteTask.cancelled = true;
    }
}
