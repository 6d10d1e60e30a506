/*
 * Click handler for the back control of SettingFamilyActivity; it keeps no state beyond the
 * activity it finishes.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

class FamilyBackClickListener implements View.OnClickListener {
	final SettingFamilyActivity activity;

	FamilyBackClickListener(SettingFamilyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Closes the family page and returns to settings.
		activity.finish();
	}
}
