/*
 * Long-running foreground service started from AppContext. On create it loads the home list and
 * starts the floating manager and the user info poller; on destroy it stops both.
 */
package com.jalnorix.player.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jalnorix.player.ui.childview.FloatingManager;
import com.jalnorix.player.util.DebugLog;

public class ServiceManager extends Service {

	public static void launch(Context context) {
        Intent service = new Intent(context, ServiceManager.class);
        // Start a service from the Application context this way.
        service.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startService(service);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		DebugLog.log(false, "###===>ServiceManager_onCreate()");
        DebugLog.log(false, "###===>ServiceManager_loadAppData()");
		AppContext.getInstance().loadHomeList();
        FloatingManager.getInstance().start(getApplicationContext());
		UserInfoPoller.getInstance().start(getApplicationContext());
		//在系统中发了个通知
		Notification notification = new Notification(0, "手游魔盒", System.currentTimeMillis());
		//点击的意图是一个空的Intent
		Intent intent = new Intent();
		// The notification's tap target is an empty Intent.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
		notification.setLatestEventInfo(this, "text", "text", pendingIntent);
		// Running in the foreground with notification id 1 makes the system less likely to kill
		// the service.
		startForeground(1, notification);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		DebugLog.log(false, "###===>ServiceManager_onDestroy()");
		FloatingManager.getInstance().stop();
        UserInfoPoller.getInstance().stop();
		super.onDestroy();
	}
}
