/*
 * Moves the ViewFlow forward by one child on each message, wrapping back to the first, and reposts
 * itself after autoScrollDelay so the cycle repeats.
 */
package com.jalnorix.player.widget;

import android.os.Handler;
import android.os.Message;

class FlowAutoScrollHandler extends Handler {
	
	final ViewFlow flow;
	
	FlowAutoScrollHandler(ViewFlow flow){
		this.flow = flow;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (flow.getChildCount() > 0 && flow.pageCount > 1) {
			// With 3 children at position 2, (2 + 1) % 3 snaps to 0; the message is reposted even
			// when no snap happens.
			flow.snapToPosition((flow.currentPosition + 1) % flow.getChildCount());
		}
		sendMessageDelayed(flow.scrollHandler.obtainMessage(0), flow.autoScrollDelay);
	}
	
}
