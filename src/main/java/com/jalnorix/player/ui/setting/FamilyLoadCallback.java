/*
 * Any message this handler receives, whatever its what, triggers activity.refresh();
 * FamilyLoadThread sends 0.
 */
package com.jalnorix.player.ui.setting;

import android.os.Handler;
import android.os.Message;

/**
 * Re-renders the family list on the UI thread once FamilyLoadThread is done.
 */
class FamilyLoadCallback extends Handler {
	final SettingFamilyActivity activity;

	/**
	 * The no-argument Handler constructor binds to the calling thread's looper, so this must be
	 * built on the UI thread.
	 */
	FamilyLoadCallback(SettingFamilyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.refresh();
	}
}
