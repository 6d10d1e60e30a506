/*
 * Holds cat, img, title, type and url, the same fields as SearchSqInfo.
 */
package com.jalnorix.player.json;

public class SearchLbInfo {
	// 搜索礼包的数据实体类
	public int cat;
	public String img;
	public String title;
	public String type;
	public String url;
}
