/*
 * Closes the download settings screen by finishing its activity when the header back view is
 * clicked.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class DownloadBackClickListener implements View.OnClickListener {
    final SettingDownloadActivity activity;

    DownloadBackClickListener(SettingDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
