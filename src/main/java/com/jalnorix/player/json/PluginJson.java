/*
 * Holds one page of search results, whose items are GameInfo.Archive inner-class instances.
 */
package com.jalnorix.player.json;

import java.util.List;

public class PluginJson {
	/** 搜索分类 **/
	public String type;
	/** json返回结果状态码 **/
	public String status;
	public int count;
	public int pages;
	public List<GameInfo.Archive> list;
}
