/*
 * Applies a finished upload on the handler's own looper thread: what 1 passes the MessageInfo to
 * postMessage, and what -1 redraws the adapter so the message's failed SendState becomes visible.
 */
package com.jalnorix.player.ui.chat;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.MessageInfo;

class ChatroomHandler extends Handler {
	final ChatroomActivity activity;

	ChatroomHandler(ChatroomActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		// obj is cast for every message, whatever its what value, so senders must put a
		// MessageInfo or null there.
		MessageInfo info = (MessageInfo) msg.obj;
		if (msg.what == 1) {
			activity.postMessage(info);
		} else if (msg.what == -1) {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
