/*
 * Timer task that acts only when the poller has a session with a non-empty access key. It then
 * sends a heartbeat and, if that returns true, broadcasts the user-info refresh action with
 * UserInfoRefreshParams as extras.
 */
package com.jalnorix.player.ui;

import com.jalnorix.player.util.StringUtils;

import java.util.TimerTask;

class UserInfoPollTask extends TimerTask {
	final UserInfoPoller poller;

	UserInfoPollTask(UserInfoPoller poller) {
		this.poller = poller;
	}

	@Override
	public void run() {
		if (poller.session != null
				&& !StringUtils.isEmpty(poller.session.getAccessKey())) {
			if (poller.session.sendHeartbeatNow()) {
				AppContext appContext = AppContext.getInstance();
				appContext.sendBroadcastWithExtras(
						"com.liux.app.action.UserInfoView_Refresh",
						new UserInfoRefreshParams(this));
			}
		}
	}
}
