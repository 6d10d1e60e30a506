/*
 * Dispatches on the "action" string extra, not the intent's own action, and ignores a null or
 * empty value. The home-list action reloads the ad image. The user-info action marks the header
 * user button selected when there are unread messages, then refreshes the right menu.
 */
package com.jalnorix.player.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.StringUtils;

public class RefreshReceiver extends BroadcastReceiver {
	final HomeActivity activity;

	public RefreshReceiver(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getStringExtra("action");
		if (!StringUtils.isEmpty(action)) {
			if (action.equals("com.liux.app.action.HomeGameListView_Refresh")) {
				if (activity.adController != null)
					activity.adController.loadAdImage();
			} else if (action.equals("com.liux.app.action.UserInfoView_Refresh")) {
				// Falls back to not selected when there is no session or user.
				if (activity.session != null && activity.session.user != null
						&& activity.session.user.Profile.UnreadCount > 0) {
					activity.headUserLayout.setSelected(true);
				} else {
					activity.headUserLayout.setSelected(false);
				}
				if (activity.centerFragment != null) {
					activity.centerFragment.refreshUserInfo();
				}
			}
		}

	}

}
