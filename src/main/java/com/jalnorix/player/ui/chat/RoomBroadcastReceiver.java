/*
 * Reloads this chat room's messages when a broadcast carries this room's id.
 */
package com.jalnorix.player.ui.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.StringUtils;

/**
 * 在这个Receiver里面，处理这个聊天室收到新消息
 */
public class RoomBroadcastReceiver extends BroadcastReceiver {
	final ChatroomActivity activity;
	
	public RoomBroadcastReceiver(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// 收到新消息,只有当接收的聊天室消息属于当前聊天室时，才需要自动刷新列表。
		String rid = intent.getStringExtra("roomid");
		// The roomid extra arrives as a string and is converted before it is compared with the
		// activity's numeric roomId.
		int roomId = StringUtils.toInt((Object) rid);
		if (activity.roomId == roomId) {
			// A message for another room is ignored, so only the open room reloads.
			activity.loadMessages(false);
		}
	}
}
