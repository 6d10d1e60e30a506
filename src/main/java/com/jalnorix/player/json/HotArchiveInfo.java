/*
 * Base for HotCracksInfo, HotKeyspriteInfo and HotPluginInfo, which add nothing to it. Its strings
 * default to null and isdownload defaults to false.
 */
package com.jalnorix.player.json;

public class HotArchiveInfo{
	public String name;
	public String icon;
	public String url;
	public String detail_url;
	public String descript;
	public String pkgname;
	public String time;
	public String author;
	public String tag;
	public boolean isdownload;
}
