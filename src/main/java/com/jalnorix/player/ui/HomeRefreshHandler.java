/*
 * On any message, whatever its code, it marks the home refresh finished and broadcasts the home
 * list refresh.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

class HomeRefreshHandler extends Handler {
	final AppContext owner;

    HomeRefreshHandler(AppContext context) {
		super();
		owner = context;
	}

    @Override
    public void handleMessage(Message msg) {
        AppContext.homeRefreshing = false;
        AppContext.getInstance().sendBroadcastWithExtras("com.liux.app.action.HomeGameListView_Refresh", new HomeRefreshExtras(this));
    }
}
