/*
 * Runs open_menu('menu') in the page when user center info exists; unlike the profile actions, it
 * does not need u.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class OpenMenuClickListener implements View.OnClickListener {
	
	final CenterHomeActivity activity;

	OpenMenuClickListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onClick(View v) {
		if (activity.userCenterInfo != null)
			activity.webView.loadUrl("javascript:open_menu('menu');");
	}

}
