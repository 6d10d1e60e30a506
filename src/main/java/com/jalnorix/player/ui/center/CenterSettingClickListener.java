/*
 * Click listener that asks CenterSettingActivity to show its portrait dialog, regardless of which
 * view was clicked.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class CenterSettingClickListener implements View.OnClickListener {
    final CenterSettingActivity activity;
    CenterSettingClickListener(CenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showPortraitDialog();
    }
}
