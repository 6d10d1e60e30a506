/*
 * Dismisses the CheckinDialog first, then opens the center home screen at the fixed check-in page
 * using the dialog's context.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.util.Navigator;

class CheckinDialogClickListener implements View.OnClickListener {
    final CheckinDialog dialog;

    CheckinDialogClickListener(CheckinDialog checkinDialog) {
        this.dialog = checkinDialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        Navigator.openCenterHomeWithUrl(this.dialog.context, "http://portal.example/Account/Checkin");
    }
}
