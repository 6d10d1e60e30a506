/*
 * Holds title, img, url and type; GameInfo.articles uses this type for its entries.
 */
package com.jalnorix.player.json;

public class ZoneChannelInfo {
	public String title;
	public String img;
	public String url;
	public String type;
}
