/*
 * Launches SettingDownloadActivity when the download row is clicked, using the clicked view's
 * context for the intent and the settings activity to start it.
 */
package com.jalnorix.player.ui.setting;

import android.content.Intent;
import android.view.View;

// 下载
class OpenDownloadClickListener implements View.OnClickListener {
    final SettingActivity activity;

    OpenDownloadClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(v.getContext(), SettingDownloadActivity.class));
    }
}
