package com.jalnorix.player.json;

import android.graphics.drawable.Drawable;

/**
 * An installed app as AppInfoLoader reads it; gameInfo is the matched game, or null.
 */
public class AppInfo {
	private String appName;
	private String packageName;
	private String appVersion;
	private Drawable drawable;
	private boolean isUserApp;
	private GameInfo gameInfo;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	public boolean getIsUserApp() {
		return isUserApp;
	}

	public void setIsUserApp(boolean isUserApp) {
		this.isUserApp = isUserApp;
	}

	public GameInfo getGameInfo() {
		return gameInfo;
	}

	public void setGameInfo(GameInfo gameInfo) {
		this.gameInfo = gameInfo;
	}
}
