/*
 * On a click of the float-view row, starts SettingFloatviewActivity, where each shared app's
 * float-view switch can be turned on or off.
 */
package com.jalnorix.player.ui.setting;

import android.content.Intent;
import android.view.View;

// 浪浮球
class OpenFloatviewClickListener implements View.OnClickListener {
    final SettingActivity activity;

    OpenFloatviewClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(v.getContext(), SettingFloatviewActivity.class));
    }
}
