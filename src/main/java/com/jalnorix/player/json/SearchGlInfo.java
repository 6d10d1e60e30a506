/*
 * Holds one post's id, title, url, img and posttime, with no defaults set.
 */
package com.jalnorix.player.json;

public class SearchGlInfo {
	public int id;
	public String title;
	public String url;
	public String img;
	public String posttime;
}
