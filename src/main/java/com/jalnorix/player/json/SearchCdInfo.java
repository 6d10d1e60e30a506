/*
 * Has the same fourteen fields as SearchCjInfo and SearchYxInfo. Its strings start as null and its
 * ints start at 0.
 */
package com.jalnorix.player.json;

public class SearchCdInfo {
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
	public String vlow;
	public String vhigh;
}
