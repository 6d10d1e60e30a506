/*
 * Plays voice clips through one static MediaPlayer and records microphone audio with a
 * per-instance MediaRecorder. playVoice remembers the last ImageView and its side, so a new clip
 * first stops the old animation and restores the old still icon, then gives the new view a looping
 * animation. Playback itself starts in PlayStartListener and is cleaned up in
 * PlayCompleteListener. Recording runs start, then getAmplitude polls, then stop.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.widget.ImageView;

import com.jalnorix.player.R;

import java.io.IOException;

public class VoiceController {

	private MediaRecorder recorder = null;

	static MediaPlayer player = null;
	
	static ImageView currentView;
	
	static boolean currentLeft;
	
	private double amplitude = 0;
	
	static boolean stopped = false;
	
	public static void playVoice(final Context context, View layout, final ImageView view, String path, final boolean left) {
		if (currentView != null) {
			// stopped is set by PlayCompleteListener; while it is false the previous view's
			// animation is treated as running and is stopped.
			if (!stopped) {
				AnimationDrawable current = (AnimationDrawable) currentView.getDrawable();
				current.setOneShot(true);
				current.stop();
			}
			
			if (!currentLeft) {
				currentView.setImageResource(R.drawable.audio_left2);
			} else {
				currentView.setImageResource(R.drawable.audio2);
			}
		}
		
		currentView = view;
		currentLeft = left;
		view.setVisibility(View.VISIBLE);

		if (left) {
			view.setImageResource(R.anim.audio_animation_asc);
		} else {
			view.setImageResource(R.anim.audio_animation_asc_left);
		}

		final AnimationDrawable drawable = (AnimationDrawable) view.getDrawable();
		drawable.setOneShot(false);

		// With an empty path the view shows the animated drawable but nothing is played.
		if (!StringUtils.isEmpty(path)) {
			if (player == null) {
				player = new MediaPlayer();
			} else {
				drawable.stop();
				// reset returns the reused player to the idle state so that setDataSource can be
				// called again.
				player.reset();
			}
			
			try {
				player.setDataSource(path);
				
				try {
					// Failures from prepare are ignored here.
					player.prepare();
				} catch (Exception e) {
					
				}
				
				player.setOnPreparedListener(new PlayStartListener(drawable));
				player.setOnCompletionListener(new PlayCompleteListener(drawable, left, view, context));
			} catch (Exception e) {
				Navigator.showToastMessage(context, "语音播放失败！");
			}
		}
	}

	public void stopRecording() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				// Nothing was recorded; the recorder is still released below.
			}
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * Does nothing while a recorder exists. Prepare or start failures release the recorder and
	 * clear it so that a later call can start again.
	 */
	public void startRecording(String path, String fileName) {
		if (recorder == null) {
			recorder = new MediaRecorder();
			// MediaRecorder needs its source, format, encoder and output file set in this order
			// before prepare.
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
			// path and fileName are joined directly, so path needs a trailing separator, as in
			// "/sdcard/voice/" + "a.amr".
			recorder.setOutputFile(path + fileName);
			try {
				recorder.prepare();
				recorder.start();
				
				amplitude = 0;
				
			} catch (RuntimeException e) {
				recorder.release();
				recorder = null;
			} catch (IOException e) {
				recorder.release();
				recorder = null;
			}
		}
	}
	
	public double getAmplitude() {
		if (recorder != null)
			return recorder.getMaxAmplitude() / 2700.0;
		else return 0;
	}
	
}
