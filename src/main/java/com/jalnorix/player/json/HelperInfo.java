/*
 * Six string fields, all null until set, unlike GameInfo's "" defaults.
 */
package com.jalnorix.player.json;

public class HelperInfo {
	public String name;
	public String icon;
	public String url;
	public String pkgname;
	public String gamepkgname;
	public String gamename;
}
