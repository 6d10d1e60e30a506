/*
 * Calls the page's profile_level() script, but only when user center info and its u are present.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class ProfileLevelClickListener implements View.OnClickListener {

	final CenterHomeActivity activity;

	ProfileLevelClickListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onClick(View arg0) {
		if (activity.userCenterInfo != null && activity.userCenterInfo.u != null) {
			activity.webView.loadUrl("javascript:profile_level();");
		}
	}

}
