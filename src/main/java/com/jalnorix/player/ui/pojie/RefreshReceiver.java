/*
 * Handles the fragment's refresh broadcasts. When the intent's "action" extra equals the
 * home-game-list refresh value, it calls selectTab(0) so all three pages refresh. A missing extra
 * or any other value is ignored.
 */
package com.jalnorix.player.ui.pojie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.StringUtils;

class RefreshReceiver extends BroadcastReceiver {
        final PojieFragment fragment;

        RefreshReceiver(PojieFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra("action");
            // StringUtils.isEmpty filters out a missing extra before equals is called on it.
            if (!StringUtils.isEmpty(action) && action.equals("com.liux.app.action.HomeGameListView_Refresh")) {
                fragment.selectTab(0);
            }
        }
    }
