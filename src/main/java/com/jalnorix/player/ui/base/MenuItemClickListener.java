/*
 * Turns a main menu item tap into a selection, using the tapped view's id as the key for its
 * title.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener{
	final SlidingMenuView menu;
	MenuItemClickListener(SlidingMenuView menu) {
		this.menu = menu;
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		menu.selectItem(id, menu.itemTitles.get(id));
	}
	
}
