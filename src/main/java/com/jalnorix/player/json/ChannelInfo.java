package com.jalnorix.player.json;

/**
 * A list of articles: url is the list API, id keys its cache file and read marks.
 */
public class ChannelInfo {
	public int id;
	public String name;
	public String title;
	public String url;
}
