/*
 * Hands a click on the feedback row to the settings activity's openFeedback method.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    final SettingActivity activity;

    FeedbackClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 加载反馈界面
        activity.openFeedback();
    }
}
