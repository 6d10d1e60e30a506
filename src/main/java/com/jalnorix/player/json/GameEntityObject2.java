package com.jalnorix.player.json;

/**
 * Base of Tool, GamePluginInfo and the GameInfo entries Keysprite, Cracks and Archive. Fields are
 * in the order Tool writes them to a Parcel. Unlike PluginInfo, cat and status are ints.
 */
public class GameEntityObject2 {
	public int id;
	public int cat;
	public String name;
	public String pkgname;
	public String version;
	public String icon;
	public String url;
	public String detail_url;
	public String descript;
	public String tag;
	public String author;
	public String time;
	public boolean isdownload;
	public String game_id;
	public String gamename;
	public String gamepkgname;
	public String vlow;
	public String vhigh;
	public int status;
}
