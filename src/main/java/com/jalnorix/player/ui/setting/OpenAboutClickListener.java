/*
 * Starts SettingAboutActivity from the settings screen, building the intent from the clicked
 * view's context and launching it through the activity.
 */
package com.jalnorix.player.ui.setting;

import android.content.Intent;
import android.view.View;

class OpenAboutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    OpenAboutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(v.getContext(), SettingAboutActivity.class));
    }
}
