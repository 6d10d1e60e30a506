/*
 * Blinks pointText: an even what sets red, an odd what sets black, and each message below 10
 * re-posts itself with what plus one after 200 ms. Started at 0, that is eleven colour changes
 * over about two seconds.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class AltTextColorBlinkHandler extends Handler {
	final CenterHomeActivity activity;

	AltTextColorBlinkHandler(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what % 2 == 0) {
			activity.pointText.setTextColor(0xffff0000);
		} else {
			activity.pointText.setTextColor(0xff000000);
		}
		// What 10 first turns red in the branch above and is then forced black here, so the
		// sequence ends black; a what above 10 changes colour once and stops.
		if (msg.what < 10) {
			this.sendEmptyMessageDelayed(++msg.what, 200);
		} else if (msg.what == 10) {
			activity.pointText.setTextColor(0xff000000);
		}
	}
}
