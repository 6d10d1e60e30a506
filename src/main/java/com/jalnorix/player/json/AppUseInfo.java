package com.jalnorix.player.json;

/**
 * One recorded app launch; lasttime is the time of the last launch in milliseconds.
 */
public class AppUseInfo {
	public String name;
	public String pkgname;
	public String version;
	public long lasttime;
}
