/*
 * Extras map for the user-info refresh broadcast, carrying the "action" value that RefreshReceiver
 * reads.
 */
package com.jalnorix.player.ui.base;

import java.util.HashMap;

class RefreshExtras extends HashMap<String, Object> {

	final RefreshUserInfoThread activity;

	RefreshExtras(RefreshUserInfoThread activity) {
		super();
		this.activity = activity;
		put("action", "com.liux.app.action.UserInfoView_Refresh");
	}
}
