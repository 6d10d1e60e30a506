/*
 * Routes taps on the user menu rows. When logged in, the tapped view's id picks a portal URL and
 * an analytics event, and a nonempty URL opens in the center home screen. When logged out, the
 * login screen starts instead.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.util.AnalyticsHelper;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;

class UserMenuClickListener implements View.OnClickListener {
	final RightMenuFragment fragment;

	UserMenuClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.isLoggedIn()) {
			UserInfo userInfo = AppContext.getInstance().userSession.user;
			// The empty default means an id with no URL assigned, such as the collect row, opens
			// nothing.
			String url = "";
			int id = view.getId();
			if (id == R.id.sm_user_msg) {
				url = userInfo.Profile.MessageUrl;
				AnalyticsHelper.logEvent(fragment.activity, "center_message");
			} else if (id == R.id.sm_user_fatie) {
				// %d takes the user id, so UserId 42 gives a Posts URL ending in u=42.
				url = String.format("http://portal.example/Forum/Posts?u=%d",
						userInfo.UserId);
				AnalyticsHelper.logEvent(fragment.activity, "center_postion");
			} else if (id == R.id.sm_user_gentie) {
				url = String.format("http://portal.example/Forum/Replies?u=%d",
						userInfo.UserId);
				AnalyticsHelper.logEvent(fragment.activity, "center_comments");
			} else if (id == R.id.sm_user_collect) {
				Navigator
						.showToastMessage(fragment.activity, "即将开放，敬请期待。");
			} else if (id == R.id.sm_user_libao) {
				url = String.format("http://portal.example/Activity/Joined",
						userInfo.UserId);
				AnalyticsHelper.logEvent(fragment.activity, "center_giftbag");
			} else if (id == R.id.sm_user_haoyou) {
				url = String.format("",
						userInfo.UserId);
			}

			if (StringUtils.isNotEmpty(url)) {

				Navigator.openCenterHomeWithUrl(fragment.activity, url);
			}
		} else {
			fragment.startLogin();
		}
	}
}
