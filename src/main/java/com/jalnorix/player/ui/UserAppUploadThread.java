/*
 * Refreshes the installed-app lists on a background thread and sends the user apps' names,
 * packages and versions as gzipped JSON to userManager.fetchGames. It then replaces sharedApps
 * with the apps matchInstalledApps returns for the pending list. The handler gets message 0 once
 * sharedApps is updated, and the chat room list is fetched after that.
 */
package com.jalnorix.player.ui;

import android.os.Handler;

import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.AppInfo2;
import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.util.ZipUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class UserAppUploadThread extends Thread {
	final AppContext appContext;
	final Handler handler;

	UserAppUploadThread(AppContext appContext, Handler handler) {
		this.appContext = appContext;
		this.handler = handler;
	}

	@Override
	public void run() {
		appContext.dataService.refresh();
		// These assignments share dataService's list objects rather than copying them, so they
		// reflect the state right after refresh.
		appContext.installedApps = appContext.dataService.installedApps;
		appContext.pendingApps = appContext.dataService.userApps;
		appContext.upgradeApps = appContext.dataService.systemApps;

		List<AppInfo2> plist = new ArrayList<AppInfo2>();
		for (AppInfo app : appContext.pendingApps) {
			AppInfo2 app2 = new AppInfo2();
			app2.name = app.getAppName();
			app2.pkgname = app.getPackageName();
			app2.version = app.getAppVersion();
			plist.add(app2);
		}

		com.google.gson.Gson gson = new com.google.gson.Gson();
		String json = gson.toJson(plist);
		plist.clear();
		DebugLog.log(false, "USER_APP_JSON:" + json);
		byte[] data = null;
		try {
			// If compression fails, data stays null and is still passed to fetchGames.
			data = ZipUtils.gzipCompress(json);
		} catch (IOException e) {
			e.printStackTrace();
		}
		appContext.userManager.fetchGames(data);
		List<AppInfo> syncList = appContext.userManager
				.matchInstalledApps(appContext.pendingApps);
		// Cleared and refilled in place, so holders of the sharedApps reference see the new
		// contents.
		appContext.sharedApps.clear();
		appContext.sharedApps.addAll(syncList);

		if (handler != null) {
			handler.sendEmptyMessage(0);
		}
		// The room list the menu's chat entry reads.
		appContext.chatManager.fetchFromNetwork();
	}
}
