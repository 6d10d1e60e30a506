/*
 * Clears the too-short recording state: it hides the hint area, deletes the recording and
 * re-enables the voice button that VoiceTouchListener disabled for a press under one second.
 */
package com.jalnorix.player.ui.chat;

class HideHintRunnable implements Runnable {
	final ChatroomActivity activity;
	
	HideHintRunnable(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		activity.tooShortArea.setVisibility(android.view.View.GONE);
		activity.deleteRecording();
		activity.voiceButton.setEnabled(true);
	}
}
