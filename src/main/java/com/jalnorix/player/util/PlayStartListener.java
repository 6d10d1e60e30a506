/*
 * Once preparation finishes, starts playback on VoiceController's shared player and starts the
 * voice animation with it.
 */
package com.jalnorix.player.util;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

final class PlayStartListener implements MediaPlayer.OnPreparedListener {
	
	final AnimationDrawable drawable;
	
	PlayStartListener(AnimationDrawable drawable) {
		this.drawable = drawable;
	}
	
	@Override
	public void onPrepared(MediaPlayer player) {
		VoiceController.player.start();
		drawable.start();
	}
}
