package com.jalnorix.player.json;

/**
 * What is uploaded of an installed app: name, package and version.
 */
public class AppInfo2 {
	public String name;
	public String pkgname;
	public String version;
}
