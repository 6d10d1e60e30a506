/*
 * On a click of the family row, builds an intent for SettingFamilyActivity from the view's context
 * and starts it through the settings activity.
 */
package com.jalnorix.player.ui.setting;

import android.content.Intent;
import android.view.View;

class OpenFamilyClickListener implements View.OnClickListener {
    final SettingActivity activity;

    OpenFamilyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(v.getContext(), SettingFamilyActivity.class));
    }
}
