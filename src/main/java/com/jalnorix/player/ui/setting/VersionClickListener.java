/*
 * Passes a click on the version row to the settings activity's checkUpdateWithListener method.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class VersionClickListener implements View.OnClickListener {
    final SettingActivity activity;

    VersionClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkUpdateWithListener();
    }
}
