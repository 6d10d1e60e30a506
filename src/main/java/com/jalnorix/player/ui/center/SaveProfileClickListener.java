/*
 * Starts a new SaveProfileTask on each click. The task gets the clicked view and uses its context
 * for the loading dialog and toasts.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class SaveProfileClickListener implements View.OnClickListener {
    final CenterSettingActivity activity;

    SaveProfileClickListener(CenterSettingActivity centerSettingActivity) {
        this.activity = centerSettingActivity;
    }

    public void onClick(View view) {
        new SaveProfileTask(this, view).execute(new Void[0]);
    }
}
