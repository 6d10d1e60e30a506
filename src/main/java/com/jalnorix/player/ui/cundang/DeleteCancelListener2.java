/*
 * Handles the cancel button of the delete progress dialog. It shows a cancelling message and sets
 * the task's flag, leaving the dialog open until the task finishes its current archive and
 * dismisses the dialog itself.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.R;
import com.jalnorix.player.widget.DialogClickListener;
import com.jalnorix.player.widget.MyAlertDialog;

class DeleteCancelListener2 implements DialogClickListener {
    final DeleteArchivesTask2 task;

    DeleteCancelListener2(DeleteArchivesTask2 task) {
        this.task = task;
    }

    @Override
    public void onClick(Dialog dialog) {
        ((MyAlertDialog) dialog).setContent(R.string.cundang_beifeng_canceling);
        task.canceled = true;
    }
}
