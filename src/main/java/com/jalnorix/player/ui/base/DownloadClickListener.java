/*
 * Opens the download settings screen from the right menu and logs a center_download analytics
 * event for each tap.
 */
package com.jalnorix.player.ui.base;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.util.AnalyticsHelper;
import com.jalnorix.player.ui.setting.SettingDownloadActivity;

class DownloadClickListener implements View.OnClickListener {
	final RightMenuFragment fragment;

	DownloadClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// Relies on the fragment's activity field being set before any click arrives.
		fragment.activity.startActivity(new Intent(fragment.activity, SettingDownloadActivity.class));
		AnalyticsHelper.logEvent(fragment.activity, "center_download");
	}
}
