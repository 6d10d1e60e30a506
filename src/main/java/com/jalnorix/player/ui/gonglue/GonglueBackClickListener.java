/*
 * Click listener that closes the given GonglueActivity with finish() when its view is tapped.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;

class GonglueBackClickListener implements View.OnClickListener {
	final GonglueActivity activity;
	
	GonglueBackClickListener(GonglueActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
