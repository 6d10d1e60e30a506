/*
 * Holds one page of GamePluginInfo items with its paging counts.
 */
package com.jalnorix.player.json;

import java.util.List;

public class GamePluginJson {

	public int page;
	public int pagesize;
	public int count;
	public int pagecount;
	public List<GamePluginInfo> list;
}
