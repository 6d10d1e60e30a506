/*
 * Mirror of GenderBoxListener for the female radio: if it is checked after the click, the male
 * radio is cleared, so at most one stays selected.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class SecondGenderBoxListener implements View.OnClickListener {
    final CenterSettingActivity activity;

    SecondGenderBoxListener(CenterSettingActivity centerSettingActivity) {
        this.activity = centerSettingActivity;
    }

    public void onClick(View v) {
        if (this.activity.sexWomenRadio.isChecked()) {
            this.activity.sexMenRadio.setChecked(false);
        }
    }
}
