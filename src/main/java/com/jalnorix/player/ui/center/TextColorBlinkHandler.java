/*
 * Blinks lvText red on an even what and black on an odd one, re-posting with what plus one every
 * 200 ms. At 10 it stops and forces black, so the text ends black.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class TextColorBlinkHandler extends Handler {
	
	final CenterHomeActivity activity;

	TextColorBlinkHandler(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what % 2 == 0) {
			activity.lvText.setTextColor(0xffff0000);
		} else {
			activity.lvText.setTextColor(0xff000000);
		}
		if (msg.what < 10) {
			this.sendEmptyMessageDelayed(++msg.what, 200);
		} else if (msg.what == 10) {
			activity.lvText.setTextColor(0xff000000);
		}
	}
}
