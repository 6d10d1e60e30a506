/*
 * Opens SettingActivity from the sliding menu's settings header and uses the menu's activity as
 * both context and launcher.
 */
package com.jalnorix.player.ui.base;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.ui.setting.SettingActivity;

class SettingClickListener implements View.OnClickListener {

	final SlidingMenuView menu;

	SettingClickListener(SlidingMenuView menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		menu.activity
				.startActivity(new Intent(menu.activity, SettingActivity.class));
	}

}
