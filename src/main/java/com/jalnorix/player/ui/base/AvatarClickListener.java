/*
 * Handles avatar taps in the right menu: a logged-in user goes to the center home page, anyone
 * else to the login screen.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

import com.jalnorix.player.util.Navigator;

class AvatarClickListener implements View.OnClickListener {
	final RightMenuFragment fragment;

	AvatarClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (fragment.isLoggedIn()) {
			Navigator.openCenterHomeDefault(fragment.activity);
		} else {
			fragment.startLogin();
		}
	}
}
