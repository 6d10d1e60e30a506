/*
 * Opens the portal check-in page in the center home screen on each tap of the check-in icon,
 * without checking login state.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

import com.jalnorix.player.util.Navigator;

class CheckinClickListener implements View.OnClickListener {
	final RightMenuFragment fragment;

	CheckinClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		Navigator.openCenterHomeWithUrl(fragment.activity,
				"http://portal.example/Account/Checkin");
	}
}
