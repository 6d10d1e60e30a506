/*
 * Opens the ad overlay from a sliding-menu entry and assumes the menu's activity is a
 * HomeActivity.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

class AdMenuClickListener implements View.OnClickListener {

	final SlidingMenuView menu;

	AdMenuClickListener(SlidingMenuView menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		((HomeActivity) menu.activity).showAd();
	}

}
