package com.jalnorix.player.ui.keyscript;

import android.view.View;

import com.jalnorix.player.ui.base.HomeActivity;

/** 开始点击 */
class PlayClickListener implements View.OnClickListener {
	/**
	 * Play-button handler for KeyPlayFragment.
	 */
	final KeyPlayFragment kpf;
	PlayClickListener(KeyPlayFragment kpf) {
		this.kpf = kpf;
	}
	
	@Override
	public void onClick(View v) {
		// The cast throws ClassCastException if the fragment's activity is not a HomeActivity.
		HomeActivity activity = (HomeActivity) kpf.context;
		activity.showHome();
	}
}
