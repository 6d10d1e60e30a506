/*
 * Closes the About screen when its header back button is clicked, by finishing the activity it was
 * given.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {
	final SettingAboutActivity activity;

	AboutBackClickListener(SettingAboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
