/*
 * Resets the clicked view's background to the platform menu_frame drawable, so a red error color
 * set during validation is replaced.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class ResetInputBackgroundClickListener implements View.OnClickListener {
    final CenterRegisterActivity activity;

    ResetInputBackgroundClickListener(CenterRegisterActivity centerRegisterActivity) {
        this.activity = centerRegisterActivity;
    }

    public void onClick(View view) {
        view.setBackgroundResource(android.R.drawable.menu_frame);
    }
}
