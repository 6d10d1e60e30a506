/*
 * Finishes CenterSettingActivity on click, which drops any form edits that SaveProfileTask has not
 * already sent.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class CloseSettingListener implements View.OnClickListener {
    final CenterSettingActivity activity;

    CloseSettingListener(CenterSettingActivity centerSettingActivity) {
        this.activity = centerSettingActivity;
    }

    public void onClick(View view) {
        this.activity.finish();
    }
}
