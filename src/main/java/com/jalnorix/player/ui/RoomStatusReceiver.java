/*
 * Broadcast receiver that makes the static ad and preview image views visible. It does so when the
 * broadcast's roomid extra, parsed as an int, equals the app's current chat room id.
 */
package com.jalnorix.player.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnorix.player.util.StringUtils;

public class RoomStatusReceiver extends BroadcastReceiver {
	final AppContext appContext;

	public RoomStatusReceiver(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String roomid_str = intent.getStringExtra("roomid");
		int roomid = StringUtils.toInt((Object) roomid_str);
		// Nothing happens for a different room or while adImageView is still null.
		if (appContext.chatroomId == roomid && AppContext.adImageView != null) {
			AppContext.adImageView.setVisibility(View.VISIBLE);
			AppContext.previewImageView.setVisibility(View.VISIBLE);
		}
	}
}
