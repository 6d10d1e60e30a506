/*
 * Holds one plugin record as public fields. Here cat and game_id are strings, while GameInfo keeps
 * cat as an int. No field is initialised, so strings start as null and isdownload starts as false.
 */
package com.jalnorix.player.json;

public class PluginInfo {
	public int id;
	public String name;
	public String pkgname;
	public String icon;
	public String url;
	public String detail_url;
	public String descript;
	public String author;
	public String time;
	public String version;
	public String cat;
	public String propsname;

	public String tag;
	public String gamename;
	public String gamepkgname;
	public String game_id;
	public String vlow;
	public String vhigh;
	public String status;
	public boolean isdownload;
}
