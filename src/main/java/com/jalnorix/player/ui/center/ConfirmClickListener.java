/*
 * Confirm button of a dialog driven by BindAccountTask. It reruns the activity's doOpenLogin with
 * the task's context, login data and user info, passing true as the last argument, and then
 * dismisses the dialog.
 */
package com.jalnorix.player.ui.center;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final BindAccountTask task;

    ConfirmClickListener(BindAccountTask bindAccountTask) {
        this.task = bindAccountTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.task.activity.doOpenLogin(this.task.context, this.task.openLogin, this.task.userInfo, true);
        dialog.dismiss();
    }
}
