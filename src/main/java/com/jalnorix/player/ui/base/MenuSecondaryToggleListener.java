/*
 * Header user button: shows the right menu, or returns to the content if the right menu is already
 * open. It does nothing before the sliding menu exists.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

class MenuSecondaryToggleListener implements View.OnClickListener {
	final HomeActivity activity;

	MenuSecondaryToggleListener(HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.slidingMenu != null) {
			if (activity.slidingMenu.isSecondaryMenuShowing()) {
				activity.slidingMenu.showContent(true);
			} else {
				activity.slidingMenu.showSecondaryMenu(true);
			}
		}

	}
}
