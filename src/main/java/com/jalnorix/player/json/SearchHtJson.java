/*
 * Holds a list of tag strings and a status string, both null by default.
 */
package com.jalnorix.player.json;

import java.util.List;

public class SearchHtJson {
	public List<String> tag;
	/**
	 * json返回的状态结果
	 */
	public String status;
}
