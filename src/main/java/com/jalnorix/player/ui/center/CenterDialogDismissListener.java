/*
 * Click listener that dismisses the CheckinDialog it was built with, for whatever view it is
 * attached to.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class CenterDialogDismissListener implements View.OnClickListener {
    final CheckinDialog dialog;
    CenterDialogDismissListener(CheckinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
