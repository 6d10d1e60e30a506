/*
 * Receives home refresh broadcasts for HomeFragment and calls selectTab(0) only when the intent's
 * "action" extra names the game-list refresh; a missing or empty extra, or the user-info action,
 * causes no refresh.
 */
package com.jalnorix.player.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.StringUtils;

/**
 * 广播接收处理，处理刷新ui逻辑
 */
class HomeRefreshReceiver extends BroadcastReceiver {
    final HomeFragment fragment;

    HomeRefreshReceiver(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String str = intent.getStringExtra("action");
        if (!StringUtils.isEmpty(str)) {
            if (str.equals("com.liux.app.action.HomeGameListView_Refresh")) {
                fragment.selectTab(0);
            }
        }
    }
}
