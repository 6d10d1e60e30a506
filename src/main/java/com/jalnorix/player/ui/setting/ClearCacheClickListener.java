/*
 * Starts a fresh ClearCacheTask on each click of the clear cache row; an AsyncTask instance can
 * run only once, so one is created per click.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

// 清理缓存
class ClearCacheClickListener implements View.OnClickListener {
    final SettingActivity activity;

    ClearCacheClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 显示清除进度条
        new ClearCacheTask(this).execute();
    }
}
