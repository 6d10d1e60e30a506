/*
 * Finishes CenterRegisterSuccessActivity when its close control is clicked, returning to the
 * activity beneath it.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class RegisterSuccessCloseListener implements View.OnClickListener {
    final CenterRegisterSuccessActivity activity;

    RegisterSuccessCloseListener(CenterRegisterSuccessActivity centerRegisterSuccessActivity) {
        this.activity = centerRegisterSuccessActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
