/*
 * Connects the family list in SettingFamilyActivity to Navigator.openUrl, with the activity as the
 * context used for opening. It holds no state besides that activity.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.FamilyInfo;
import com.jalnorix.player.util.Navigator;

/**
 * Opens the appURL of the tapped entry, as its download button does. getItemAtPosition takes the
 * list's header row into account.
 */
class FamilyItemClickListener implements AdapterView.OnItemClickListener {
	final SettingFamilyActivity activity;

	FamilyItemClickListener(SettingFamilyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The cast assumes every item the list returns at a tappable position is a FamilyInfo.
		FamilyInfo info = (FamilyInfo) parent.getItemAtPosition(position);
		Navigator.openUrl(activity, info.appURL);
	}
}
