/*
 * Implements press-back-twice-to-exit: the first press shows a toast and sets exiting, a second
 * press finishes the activity, and ResetExitFlagTask clears the flag 1500 ms later on a new
 * HandlerThread.
 */
package com.jalnorix.player.util;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Toast;

public class BackPressExit {
	
	boolean exiting = false;
	private Runnable resetTask = new ResetExitFlagTask(this);
	private static BackPressExit instance;
	
	public static void onBackPressed(Activity activity) {
		if (instance == null) {
			instance = new BackPressExit();
		}
		
		if (instance.isExiting()) {
			activity.finish();
		} else {
			Toast.makeText(activity, "再按一次退出程序", 1000).show();
			instance.startExitTimer();
		}
	}
	
	public void startExitTimer() {
		exiting = true;
		HandlerThread thread = new HandlerThread("doTask");
		thread.start();
		Handler handler = new Handler(thread.getLooper());
		handler.postDelayed(resetTask, 1500);
	}
	
	public boolean isExiting() {
		return exiting;
	}
}
