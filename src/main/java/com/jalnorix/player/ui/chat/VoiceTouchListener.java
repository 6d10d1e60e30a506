/*
 * Drives hold-to-talk voice recording from touch events on the voice button. A press plays a
 * prompt sound, whose completion starts the send through PlaybackCompletionListener, and records
 * the press time and starting Y. Sliding far up or down marks the press as cancelled, and a
 * release either discards the recording or sends it with its length in seconds. While
 * RecordCountdown's waitingSend flag is set, every event goes to a separate branch that sends a
 * 60-second message once.
 */
package com.jalnorix.player.ui.chat;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 按住——说话，触摸监听
 */
class VoiceTouchListener implements View.OnTouchListener {
	final ChatroomActivity activity;

	long pressStartTime;

	long pressEndTime;

	int startY;

	/**
	 * 0 means a normal press, 2 means the 60-second message has been sent, and 3 means the finger
	 * moved far enough to cancel.
	 */
	byte touchState;

	VoiceTouchListener(ChatroomActivity activity) {
		this.activity = activity;
		this.pressStartTime = 0;
		this.pressEndTime = 0;
		this.startY = 0;
		this.touchState = 0;
	}

	/**
	 * 按下按钮，开始录音：先放一段提示音
	 */
	public boolean onTouch(View v, MotionEvent event) {
		// This branch returns before the switch, so while waitingSend is true no press, move or
		// release handling runs.
		if (activity.waitingSend) {
			// 等待发送一条超过60秒的语音
			activity.recordTimeText.setVisibility(android.view.View.INVISIBLE);
			activity.recordingAnimArea.setVisibility(android.view.View.GONE);
			activity.stopRecording();

			activity.voiceButton.setBackgroundResource(R.color.weight_bar_buttonup);
			activity.voiceButton.setText("按住  说话");

			// The first event after the limit, with touchState 0, sends the message. Later events
			// delete the recording, but waitingSend is only cleared when touchState was already 3.
			if (touchState == 3 || touchState == 2) {
				// 如果按钮抬起，或者手指滑出，删除文件
				activity.deleteRecording();
				activity.recordFile = null;
				// 并且重置
				if (touchState == 3) {
					activity.waitingSend = false;
				}
			} else if (touchState != 2) {
				// 发送一条60秒的语音
				touchState = 2;
				// touchState is set to 2 first, so later events in this branch do not send again.
				activity.sendVoice((byte) 5, (long) 60);
			}
			return false;
		}

		// recording is set true again only on the discard path below.
		activity.recording = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.touchDown = true;
			activity.recordDir = activity.getPictureDir();
			// 激活语音输入提示
			final MediaPlayer startPlayer = MediaPlayer.create(activity.context, R.raw.notificationsound);
			startPlayer.start();
			startPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));

			activity.waitingSend = false;

			activity.voiceButton.setBackgroundResource(R.color.weight_bar_buttondown);// 点击效果
			activity.voiceButton.setText("松开  结束");

			String currentTimeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			// The name is user id, underscore, a 14-digit timestamp and .amr, and it assumes a
			// logged-in session; LoginCheckClickListener only shows this button in that case.
			activity.recordName = AppContext.getInstance().userSession.user.UserId + "_" + currentTimeStr + ".amr";
			startY = (int) event.getY();
			pressStartTime = System.currentTimeMillis();

			break;
		case MotionEvent.ACTION_UP:
			activity.recordTimeText.setVisibility(android.view.View.GONE);
			activity.recordingAnimArea.setVisibility(android.view.View.GONE);

			activity.voiceButton.setBackgroundResource(R.color.weight_bar_buttonup);
			activity.voiceButton.setText("按住  说话");

			activity.touchDown = false;

			pressEndTime = System.currentTimeMillis();
			// The length is in milliseconds. Under 1000 ms the recording is discarded and the
			// button is disabled until HideHintRunnable enables it again.
			long soundLength = pressEndTime - pressStartTime;

			activity.stopRecording();

			if ((soundLength < 1000) || touchState == 3) {
				// 如果时间很短
				activity.recordFile = null;
				if (soundLength < 1000) {
					activity.voiceButton.setEnabled(false);
				}
				activity.setRecordState((byte) 1);
				activity.recording = true;
				if (touchState == 3) {
					// 如果是取消发送，隐藏倒计时文本
					activity.recordTimeText.setVisibility(android.view.View.INVISIBLE);
				}
			} else {
				// Integer division truncates, so a 2500 ms press is sent as 2 seconds.
				activity.sendVoice((byte) 5, soundLength / 1000);
			}

			break;
		// 手指划出按钮区域：进入取消发送状态
		case MotionEvent.ACTION_MOVE:
			int currentY = (int) event.getY();
			// A move counts as a cancel past a third of the screen height; for example, with a
			// height of 1920 pixels that is over 640 pixels. Moving back within range resets the
			// state to 0.
			if (Math.abs(startY - currentY) > activity.displayMetrics.heightPixels / 3) {
				touchState = 3;
				activity.setRecordState((byte) 3);
			} else {
				touchState = 0;
				activity.setRecordState((byte) 0);
			}
			break;
		}
		// Returning false lets the view's own touch handling run as well.
		return false;
	}
}
