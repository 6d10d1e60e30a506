/*
 * Turns refresh broadcasts into a refresh of the fragment's pages.
 */
package com.jalnorix.player.ui.chajian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.StringUtils;

class RefreshReceiver extends BroadcastReceiver {

    final ChajianFragment fragment;

    RefreshReceiver(ChajianFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is read from the intent's "action" extra and not from getAction(). Only
        // HomeGameListView_Refresh matches, and it refreshes all three pages.
        String action = intent.getStringExtra("action");
        if (StringUtils.isEmpty(action))
            return;
        if (action.equals("com.liux.app.action.HomeGameListView_Refresh")) {
            // 刷新数据模块
            fragment.refreshPage(0);
        }
    }

}
