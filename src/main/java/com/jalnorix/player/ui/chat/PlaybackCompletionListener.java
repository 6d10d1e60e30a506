/*
 * When the prompt sound played at the start of a voice press finishes, passes the recording name
 * from that press to ChatroomActivity.sendMessage.
 */
package com.jalnorix.player.ui.chat;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	final VoiceTouchListener owner;
	
	PlaybackCompletionListener(VoiceTouchListener owner) {
		this.owner = owner;
	}
	
	public void onCompletion(MediaPlayer mp) {
		owner.activity.sendMessage(owner.activity.recordName);
	}
}
