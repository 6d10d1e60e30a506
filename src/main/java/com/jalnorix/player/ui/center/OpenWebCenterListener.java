/*
 * Opens CenterWebCenterActivity from the registration success screen. That screen is not finished,
 * so it stays in the back stack.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.view.View;

class OpenWebCenterListener implements View.OnClickListener {
    final CenterRegisterSuccessActivity activity;

    OpenWebCenterListener(CenterRegisterSuccessActivity centerRegisterSuccessActivity) {
        this.activity = centerRegisterSuccessActivity;
    }

    public void onClick(View view) {
        this.activity.startActivity(new Intent(view.getContext(), CenterWebCenterActivity.class));
    }
}
