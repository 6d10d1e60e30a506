/*
 * Sends a session heartbeat off the UI thread and returns early without a session or access key.
 * Only a successful heartbeat broadcasts the user-info refresh, which RefreshReceiver then applies
 * on the UI side.
 */
package com.jalnorix.player.ui.base;

import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.ui.AppContext;

class RefreshUserInfoThread extends Thread {

	final HomeActivity activity;

	RefreshUserInfoThread(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.session == null
				|| StringUtils.isEmpty(activity.session.getAccessKey()))
			return;

		boolean b = activity.session.sendHeartbeatNow();
		if (b) {
			AppContext.getInstance().sendBroadcastWithExtras(
					"com.liux.app.action.UserInfoView_Refresh", new RefreshExtras(this));
		}

	}

}
