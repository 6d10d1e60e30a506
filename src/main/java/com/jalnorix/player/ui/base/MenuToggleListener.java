/*
 * Header menu button: opens the left menu, or returns to the content when it is already open, and
 * animates both.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

class MenuToggleListener implements View.OnClickListener {
	final HomeActivity activity;
	MenuToggleListener(HomeActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		if (activity.slidingMenu != null) {
			if (activity.slidingMenu.isMenuShowing()) {
				activity.slidingMenu.showContent(true);
			} else {
				activity.slidingMenu.showMenu(true);
			}
		}
	}

}
