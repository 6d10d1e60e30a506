/*
 * Switches the input bar back from voice to text input by reversing the visibility changes that
 * LoginCheckClickListener makes.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

/**
 * 从语音转到键盘
 */
class ShowInputClickListener implements View.OnClickListener {
	final ChatroomActivity activity;
	
	ShowInputClickListener(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.textPubButton.setVisibility(android.view.View.GONE);
		activity.tweetPubButton.setVisibility(android.view.View.VISIBLE);
        activity.replyInput.setVisibility(android.view.View.VISIBLE);
        activity.voiceButton.setVisibility(android.view.View.GONE);
        activity.faceToggle.setVisibility(android.view.View.VISIBLE);
	}
}
