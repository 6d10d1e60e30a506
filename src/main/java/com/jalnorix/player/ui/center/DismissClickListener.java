/*
 * Dialog button that only dismisses its dialog. Unlike ConfirmClickListener, it leaves the task's
 * open login unrun.
 */
package com.jalnorix.player.ui.center;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final BindAccountTask task;

    DismissClickListener(BindAccountTask bindAccountTask) {
        this.task = bindAccountTask;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
