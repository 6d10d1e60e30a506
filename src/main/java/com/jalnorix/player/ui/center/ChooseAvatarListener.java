/*
 * Click handler that only forwards to CenterRegisterSuccessActivity.showPortraitDialog and leaves
 * all avatar source handling to the activity.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class ChooseAvatarListener implements View.OnClickListener {
    final CenterRegisterSuccessActivity activity;

    ChooseAvatarListener(CenterRegisterSuccessActivity centerRegisterSuccessActivity) {
        this.activity = centerRegisterSuccessActivity;
    }

    public void onClick(View v) {
        this.activity.showPortraitDialog();
    }
}
