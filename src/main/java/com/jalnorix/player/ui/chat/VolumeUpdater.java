/*
 * Reads the recorder's current amplitude, passes it to the activity's volume display, and posts
 * activity.stopRecordTask on the activity's handler 300 ms later.
 */
package com.jalnorix.player.ui.chat;

class VolumeUpdater implements Runnable {
	final ChatroomActivity activity;
	
	VolumeUpdater(ChatroomActivity container) {
		this.activity = container;
	}

	public void run() {
		double amplitude = activity.recorder.getAmplitude();
		activity.setVolumeLevel(amplitude);
		activity.handler.postDelayed(activity.stopRecordTask, 300);
	}
}
