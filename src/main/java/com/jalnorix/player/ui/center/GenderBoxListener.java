/*
 * Keeps the gender radios exclusive from the male side: if the male radio is checked after the
 * click, the female radio is cleared.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class GenderBoxListener implements View.OnClickListener {
    final CenterSettingActivity activity;

    GenderBoxListener(CenterSettingActivity centerSettingActivity) {
        this.activity = centerSettingActivity;
    }

    public void onClick(View v) {
        if (this.activity.sexMenRadio.isChecked()) {
            this.activity.sexWomenRadio.setChecked(false);
        }
    }
}
