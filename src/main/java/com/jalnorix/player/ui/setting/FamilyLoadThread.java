/*
 * Background worker of SettingFamilyActivity, paired with FamilyLoadCallback.
 */
package com.jalnorix.player.ui.setting;

import android.os.Handler;

/**
 * Refreshes the family list from the network off the UI thread, then tells the callback.
 */
class FamilyLoadThread extends Thread {
	final SettingFamilyActivity activity;
	final Handler handler;

	FamilyLoadThread(SettingFamilyActivity activity, Handler callback) {
		this.activity = activity;
		this.handler = callback;
	}

	@Override
	public void run() {
		// Blocks on the network; the message is sent only if this returns normally, so an
		// exception ends the thread with no redraw.
		activity.helperLoader.fetchFromNetwork();
		handler.sendEmptyMessage(0);
	}
}
