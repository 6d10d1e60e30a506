/*
 * Puts the platform menu_frame drawable back as the clicked view's background, overriding a red
 * error color from RegisterClickListener2.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class ResetViewBackgroundClickListener implements View.OnClickListener {
    final CenterRegisterActivity activity;

    ResetViewBackgroundClickListener(CenterRegisterActivity centerRegisterActivity) {
        this.activity = centerRegisterActivity;
    }

    public void onClick(View view) {
        view.setBackgroundResource(android.R.drawable.menu_frame);
    }
}
