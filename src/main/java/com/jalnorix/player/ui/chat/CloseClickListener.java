/*
 * Closes the chat room screen by finishing ChatroomActivity when the attached view is clicked.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	private final ChatroomActivity activity;
	
	CloseClickListener(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
