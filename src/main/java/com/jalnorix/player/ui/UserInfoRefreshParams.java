/*
 * Extras map for the user-info refresh broadcast, holding the action name under the action key and
 * a reference to the task that sent it.
 */
package com.jalnorix.player.ui;

import java.util.HashMap;

class UserInfoRefreshParams extends HashMap<String, Object> {
	final UserInfoPollTask task;

	UserInfoRefreshParams(UserInfoPollTask task) {
		this.task = task;
		this.put("action", "com.liux.app.action.UserInfoView_Refresh");
	}
}
