/*
 * Hands a click on the attached view to ChatroomActivity.toggleFacePanel and keeps no state of its
 * own.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	final ChatroomActivity activity;
	
	ActionClickListener(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.toggleFacePanel();
	}
}
