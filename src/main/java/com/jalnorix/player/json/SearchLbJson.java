/*
 * Holds a list of SearchLbInfo entries and a next_url string, both null by default.
 */
package com.jalnorix.player.json;

import java.util.List;

public class SearchLbJson {
	public List<SearchLbInfo> entries;

	public String next_url;
}
