/*
 * Runs open_menu('profile') when user info and u exist, like the profile menu action, and also
 * shows portraitView and hides msgView.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class OpenProfileTabClickListener implements View.OnClickListener {

	final CenterHomeActivity activity;

	OpenProfileTabClickListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onClick(View v) {
		if (activity.userCenterInfo != null && activity.userCenterInfo.u != null) {
			activity.webView.loadUrl("javascript:open_menu('profile');");
			activity.portraitView.setVisibility(View.VISIBLE);
			activity.msgView.setVisibility(View.GONE);
		}
	}

}
