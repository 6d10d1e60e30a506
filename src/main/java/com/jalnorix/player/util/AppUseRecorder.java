/*
 * Keeps one last-use record per package name and loads the list from a JSON file in the app's
 * files directory when an instance is built. recordUse updates or adds the record for an app and
 * rewrites the whole file. sortByLastUse drops records whose package is missing from the given
 * games, copies each remaining record's time onto the matching GameInfo, then sorts the games
 * newest first with RecentUseComparator.
 */
package com.jalnorix.player.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.json.AppUseInfo;
import com.jalnorix.player.json.GameInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppUseRecorder {

	/**
	 * Created by the first getInstance call; later calls return it and ignore their context.
	 */
	public static AppUseRecorder instance = null;

	protected ArrayList<AppUseInfo> records;

	private String fileName = "appuseinfo.xml";

	private String filePath = "";

	public static AppUseRecorder getInstance(Context context) {

		if (instance == null) {
			instance = new AppUseRecorder(context);
		}
		return instance;
	}

	public AppUseRecorder(Context context) {
		records = new ArrayList<AppUseInfo>();
		filePath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
		load();
	}

	private boolean load() {
		if ("" == filePath) {
			return false;
		}

		// When readJsonFile gives null the list is left as it was, which is empty right after
		// construction.
		ArrayList<AppUseInfo> temp = FileUtils.readJsonFile(filePath, new AppUseListToken(this).getType());

		if (temp == null) {
			return false;
		}

		// Clearing first makes load replace the list rather than append to it.
		records.clear();

		records.addAll(temp);
		return true;
	}

	public void recordUse(AppInfo appInfo) {

		AppUseInfo aInfo = null;

		for (AppUseInfo info : records) {
			if (info.pkgname.equals(appInfo.getPackageName())) {
				aInfo = info;
				break;
			}
		}

		if (aInfo != null) {
			// An existing record only gets a new time; its name and version keep their first
			// recorded values.
			aInfo.lasttime = System.currentTimeMillis();
		} else {
			AppUseInfo info = new AppUseInfo();
			info.name = appInfo.getAppName();
			info.pkgname = appInfo.getPackageName();
			info.version = appInfo.getAppVersion();
			info.lasttime = System.currentTimeMillis();
			records.add(info);
		}

		byte[] data = new com.google.gson.Gson().toJson(records).getBytes();
		FileUtils.writeBytes(data, filePath);
	}

	public void removeUninstalled(List<GameInfo> apps) {
		boolean exist = false;
		List<AppUseInfo> removeList = new ArrayList<AppUseInfo>();
		for (AppUseInfo info : records) {
			exist = false;
			for (GameInfo tapp : apps) {
				if (info.pkgname.equals(tapp.pkgname)) {
					exist = true;
					break;
				}
			}
			if (!exist) {
				removeList.add(info);
			}
		}
		// Only the in-memory list shrinks; the file is rewritten at the next recordUse.
		records.removeAll(removeList);
	}

	@SuppressLint("UseValueOf")
	public void sortByLastUse(List<GameInfo> apps) {

		// With either list empty, nothing is pruned and apps keeps its order.
		if (records.size() == 0 || apps.size() == 0)
			return;
		
		removeUninstalled(apps);

		// Games with no matching record keep whatever lasttime they already had.
		for (GameInfo tapp : apps) {
			for (AppUseInfo record : records) {
				if (record.pkgname.equals(tapp.pkgname)) {
					tapp.lasttime = record.lasttime;
					break;
				}
			}
		}

		Collections.sort(apps, new RecentUseComparator(this));
	}

}
