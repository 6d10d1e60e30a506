/*
 * Loads installed packages into AppInfo objects and splits them into user and system lists.
 * loadInstalledApps refills installedApps in place and returns that same list; refresh calls it
 * and then splits it again, so the three public lists stay the same objects for callers that hold
 * references to them.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalnorix.player.json.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppInfoLoader {

	private Context context;

	public List<AppInfo> installedApps = new ArrayList<AppInfo>();
	public List<AppInfo> userApps = new ArrayList<AppInfo>();
	public List<AppInfo> systemApps = new ArrayList<AppInfo>();

	public AppInfoLoader(Context context) {
		this.context = context;
	}

	public List<AppInfo> loadInstalledApps() {
		List<AppInfo> list = new ArrayList<AppInfo>();
		PackageManager pkgManager = context.getPackageManager();
		List<PackageInfo> packages = pkgManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		for (PackageInfo packageinfo : packages) {
			AppInfo app = new AppInfo();
			app.setAppName(packageinfo.applicationInfo.loadLabel(pkgManager).toString());
			app.setAppVersion(packageinfo.versionName);
			app.setDrawable(packageinfo.applicationInfo.loadIcon(pkgManager));
			app.setIsUserApp(isUserApp(packageinfo.applicationInfo));
			app.setPackageName(packageinfo.packageName);
			list.add(app);
		}
		installedApps.clear();
		installedApps.addAll(list);
		return installedApps;
	}

	public boolean isUserApp(ApplicationInfo app) {
		// Updated system apps count as user apps: a preinstalled package the user has updated has
		// FLAG_UPDATED_SYSTEM_APP and returns true, while an untouched one has only FLAG_SYSTEM
		// and returns false.
		if ((app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || (app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
			return true;
		} else {
			return false;
		}
	}

	public void refresh() {
		// The lock on installedApps stays valid across the reassignment below, because
		// loadInstalledApps returns the same list object.
		synchronized (installedApps) {
			installedApps = loadInstalledApps();
			List<AppInfo> list1=new ArrayList<AppInfo>();
			List<AppInfo> list2=new ArrayList<AppInfo>();
			for (AppInfo app : installedApps) {
				if (app.getIsUserApp()) {
					list1.add(app);
				} else {
					list2.add(app);
				}
			}
			userApps.clear();
			systemApps.clear();
			userApps.addAll(list1);
			systemApps.addAll(list2);
		}
	}

}
