/*
 * Click listener that closes the given GonglueZoneActivity with finish() when tapped.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;

class ZoneBackClickListener implements View.OnClickListener {
	final GonglueZoneActivity activity;

	ZoneBackClickListener(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
