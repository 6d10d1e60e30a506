/*
 * Moves progressBar toward targetProgress by one unit per message, re-posting every 30 ms while
 * the bar stays below the target.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class ProgressTickHandler extends Handler {
	
	final CenterHomeActivity activity;
	final int targetProgress;
	
	ProgressTickHandler(CenterHomeActivity cha, int progress) {
		this.activity = cha;
		this.targetProgress = progress;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.progressBar.setProgress(activity.progressBar.getProgress()+1);
		// For example, going from 40 to 50 takes ten steps, about 300 ms.
		if(activity.progressBar.getProgress()<targetProgress)
			this.sendEmptyMessageDelayed(0,30);
	}
}
