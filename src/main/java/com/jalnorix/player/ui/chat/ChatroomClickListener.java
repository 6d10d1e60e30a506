/*
 * Hands a click on the attached view to ChatroomActivity.onEditFocused and keeps no state of its
 * own.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class ChatroomClickListener implements View.OnClickListener {
	final ChatroomActivity activity;
	
	ChatroomClickListener(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.onEditFocused();
	}
}
