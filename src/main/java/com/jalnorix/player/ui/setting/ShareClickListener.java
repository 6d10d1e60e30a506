/*
 * Passes a click on the share row to the settings activity's openHelp method.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class ShareClickListener  implements View.OnClickListener {
    final SettingActivity activity;

    ShareClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openHelp();
    }
}
