/*
 * Sets the clicked view's background to the platform menu_frame drawable. This replaces any solid
 * color, such as the red that RegisterClickListener2 puts on invalid fields.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class ResetFieldBackgroundClickListener implements View.OnClickListener {
    final CenterRegisterActivity activity;

    ResetFieldBackgroundClickListener(CenterRegisterActivity centerRegisterActivity) {
        this.activity = centerRegisterActivity;
    }

    public void onClick(View view) {
        view.setBackgroundResource(android.R.drawable.menu_frame);
    }
}
