/*
 * Finishes the settings screen when its header back button is clicked, returning to the previous
 * screen.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    BackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
