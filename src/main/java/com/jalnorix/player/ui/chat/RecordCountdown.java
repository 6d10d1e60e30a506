package com.jalnorix.player.ui.chat;

import android.content.Context;
import android.os.Vibrator;

/**
 * Ticks once a second while a voice press is held and limits a recording to 60 seconds. It
 * vibrates at 50 seconds, shows the seconds left from 50 to 59, and at 60 sets waitingSend instead
 * of scheduling another tick.
 */
class RecordCountdown implements Runnable {
	final ChatroomActivity activity;

	int seconds;
	
	RecordCountdown(ChatroomActivity activity) {
		this.activity = activity;
		this.seconds = 0;
	}

	public void run() {
		// Once touchDown is false no tick is rescheduled, so the countdown stops with the press.
		if (activity.touchDown) {
			seconds++;

			if (seconds == 60) {
				// 超出60秒，不允许再录音
				activity.waitingSend = true;
				seconds = 0;
				activity.recordTimeText.setVisibility(android.view.View.INVISIBLE);
			} else {
				// 当录音时长快到60秒的时候，有倒计时提醒
				if (seconds >= 50) {
					if (seconds == 50) {
						// 刚到50秒的时候，给个振动提醒
						Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
						vibrator.vibrate(300);
					}

					activity.recordTimeText.setVisibility(android.view.View.VISIBLE);
					// For example, at 55 seconds the text shows 5 seconds left.
					activity.recordTimeText.setText("录音时间还剩下" + (60 - seconds) + "秒");
				}
				// The next tick is scheduled one second later on the activity's handler.
				activity.handler.postDelayed(activity.recordTimeTask, 1000);
			}
		}
	}
}
