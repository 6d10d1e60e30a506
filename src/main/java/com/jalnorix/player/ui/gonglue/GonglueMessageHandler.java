/*
 * Answers every message, whatever its what value, by calling activity.loadFirstChannels on the
 * handler's thread; GonglueReloadRunnable sends it an empty message.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.Handler;
import android.os.Message;

class GonglueMessageHandler extends Handler {
    final GonglueZoneActivity activity;
    GonglueMessageHandler(GonglueZoneActivity activity) { this.activity = activity; }

	@Override
	public void handleMessage(Message msg) {
		activity.loadFirstChannels();
	}

}
