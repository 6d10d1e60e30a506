/*
 * Holds cat, img, title, type and url, the same fields as SearchLbInfo.
 */
package com.jalnorix.player.json;

public class SearchSqInfo {

	// 搜索锁机的数据实体类
	public int cat;
	public String img;
	public String title;
	public String type;
	public String url;
}
