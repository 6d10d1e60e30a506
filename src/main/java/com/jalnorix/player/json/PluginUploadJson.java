/*
 * Holds the fields of an uploaded plugin; status, version and cat are ints.
 */
package com.jalnorix.player.json;

public class PluginUploadJson {
	public int status;
	public String game_id;
	public String name;
	public int version;
	public String pkgname;
	public int cat;
	public String icon;
	public String descript;
}
