/*
 * Takes upload results posted by the upload threads and applies them on the thread whose looper
 * this handler was created on. A message with what 1 posts its MessageInfo to the chat, and what
 * -1 only refreshes the list so a failed send shows.
 */
package com.jalnorix.player.ui.chat;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.MessageInfo;

class ChatHandler extends Handler {
	final ChatroomActivity activity;

	ChatHandler(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		// The cast runs before what is checked, so obj must be a MessageInfo or null for every
		// message sent here; any other what value is ignored.
		MessageInfo receiver = (MessageInfo) msg.obj;
		if (msg.what == 1) {
			activity.postMessage(receiver);
		} else if (msg.what == -1) {
			activity.adapter.notifyDataSetChanged();
		}
	}
}
