/*
 * Singleton that runs UserInfoPollTask on a Timer, first with no delay and then every 600000 ms,
 * which is ten minutes. start stores the context and re-reads the session from AppContext on every
 * call, but schedules the task only on the first call. stop cancels the timer.
 */
package com.jalnorix.player.ui;

import android.content.Context;

import com.jalnorix.player.repository.AppRepository;

import java.util.Timer;
import java.util.TimerTask;

public class UserInfoPoller {

	private static UserInfoPoller instance = null;

	public static UserInfoPoller getInstance() {
		if (UserInfoPoller.instance == null) {
			UserInfoPoller.instance = new UserInfoPoller();
		}

		return instance;
	}

	private static int delay = 0;
	private static int period = 10 * 60 * 1000; // ms

	private TimerTask pollTask = new UserInfoPollTask(this);

	private Timer timer = new Timer();
	private boolean started = false;
	AppRepository session;

	private Context context;

	public void start(Context context) {
		this.context = context;
		session = AppContext.getInstance().userSession;

		// The started flag keeps repeated start calls from scheduling the same task twice.
		if (!started) {
			timer.schedule(pollTask, delay, period);
			started = true;
		}
	}

	public void stop() {
		timer.cancel();
	}

}
