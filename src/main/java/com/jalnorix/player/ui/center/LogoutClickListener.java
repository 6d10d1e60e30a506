/*
 * Starts the logout in the background, then at once opens CenterLoginActivity and finishes the
 * settings screen. It does not wait for the logout task to complete.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final CenterSettingActivity activity;

    LogoutClickListener(CenterSettingActivity centerSettingActivity) {
        this.activity = centerSettingActivity;
    }

    public void onClick(View view) {
        new LogoutTask(this).execute(new Void[0]);
        this.activity.startActivity(new Intent(view.getContext(), CenterLoginActivity.class));
        this.activity.finish();
    }
}
