/*
 * Holds a status string, a count and a list of SearchGlInfo posts.
 */
package com.jalnorix.player.json;

import java.util.List;

public class SearchGlJson {
	/** json返回的状态结果 */
	public String status;
	public int count;
	public List<SearchGlInfo> posts;
}
