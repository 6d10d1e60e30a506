/*
 * Refreshes the helper's app lists on a worker thread and copies them into pendingApps,
 * downloadedApps and favoriteApps. It then sends downloadedApps to the handler with what 1, as a
 * JSON array of name, package and version. Any exception sends what 0 instead.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.AppInfo2;

import java.util.ArrayList;
import java.util.List;

class InstalledAppsThread extends Thread {
	
	final CenterHomeActivity activity;
	final Handler handler;

	InstalledAppsThread(CenterHomeActivity cha, Handler h) {
		this.activity = cha;
		this.handler = h;
	}

	@Override
	public void run() {
		Message msg = new Message();
		try {
			activity.helper.refresh();
			activity.pendingApps = activity.helper.userApps;
			activity.downloadedApps = activity.helper.installedApps;
			activity.favoriteApps = activity.helper.systemApps;
			
			List<AppInfo2> list = new ArrayList<AppInfo2>();
			for (AppInfo ai : activity.downloadedApps) {
				AppInfo2 ai2 = new AppInfo2();
				ai2.name = ai.getAppName();
				ai2.pkgname = ai.getPackageName();
				ai2.version = ai.getAppVersion();
				list.add(ai2);
			}
			msg.what = 1;
			msg.obj = new com.google.gson.Gson().toJson(list);
		} catch(Exception e) {
			msg.what = 0;
			e.printStackTrace();
		}
		// Every path reaches this send, so the handler always gets a reply.
		this.handler.sendMessage(msg);
	}
	
}
