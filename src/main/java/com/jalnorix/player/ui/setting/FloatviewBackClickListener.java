/*
 * Click handler for the back control of SettingFloatviewActivity; it keeps no state of its own
 * beyond the activity it finishes.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class FloatviewBackClickListener implements View.OnClickListener {
    final SettingFloatviewActivity activity;

    FloatviewBackClickListener(SettingFloatviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Closes the float view page and returns to settings.
        activity.finish();
    }
}
