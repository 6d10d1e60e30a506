/*
 * Holds the common state and contract of the search connectors: subclasses keep their own result
 * list and last reply, while the keyword, type, page, refresh time and the number of new items
 * from the last refresh live here. Callers set the query, then refresh, then call loadNextPage
 * while hasMore holds.
 */
package com.jalnorix.player.repository;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

public abstract class SearchConnectorBase {

	protected String keyword;
	protected int type;
	/**
	 * The first page is 1; subclasses reset page to 1 on refresh and increment it after each
	 * successful loadNextPage.
	 */
	protected int page = 1;
	protected Date lastUpdated = new Date();
	public int newItemCount;
	public int pageSize = 20;

	public SearchConnectorBase() {
	}

	public abstract int getCount();

	public abstract Object getItem(int position);

	public abstract void setQuery(int type, String keyword);

	public abstract boolean loadNextPage();

	public abstract boolean refresh();

	public abstract boolean hasMore();

	public abstract void clear();

	/**
	 * UTF-8 form encoding, so "a b" becomes "a+b". Null stays null and is formatted as "null".
	 */
	protected static String encodeQuery(String value) {
		if (value == null)
			return null;
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
