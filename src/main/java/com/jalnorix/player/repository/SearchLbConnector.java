/*
 * Holds SearchLbInfo search hits for one category and keyword. setQuery stores the query in
 * inherited fields, refresh replaces entries with the first reply and resets page to 1, and
 * loadNextPage appends further replies. The latest parsed reply in searchJson is shared by all
 * three. hasMore reads its next_url, and categories other than 2 page by following that URL.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.SearchLbInfo;
import com.jalnorix.player.json.SearchLbJson;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.LogUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.util.ArrayList;
import java.util.Date;

/**
 * Paged search results for a keyword. Type 2 uses the strategy endpoint with a page number; other
 * types use the search endpoint, whose next page is the next_url of the last reply.
 */
public class SearchLbConnector extends SearchConnectorBase {
	private final String logTag = "SearchLbConnector";

	protected ArrayList<SearchLbInfo> entries = new ArrayList<SearchLbInfo>();
	private SearchLbJson searchJson;

	public SearchLbConnector(Context context) {
		super();
	}

	@Override
	public int getCount() {
		return entries.size();
	}

	@Override
	public Object getItem(int position) {
		return entries.get(position);
	}

	@Override
	public void setQuery(int category, String keyword) {
		this.type = category;
		this.keyword = keyword;
	}

	@Override
	public boolean loadNextPage() {
		String url = "";
		// Category 2 asks for page + 1, e.g. pages=2 right after refresh. Other categories return
		// false until a reply exists.
		if (type == 2)
			url = String
					.format("http://www.portal.example/api/mobileapp/searchstrategy/?s=%s&pages=%s",
							encodeQuery(keyword), page + 1);
		else if (searchJson == null)
			return false;
		else
			url = searchJson.next_url;

		try {
			byte[] by = new HttpFetcher(url).fetchStoredUrl();
			if (by == null)
				return false;
			searchJson = FileUtils.parseJson(by,
					SearchLbJson.class);
			if (searchJson == null)
				return false;
			// Appended without duplicate checks. A reply that fails to parse leaves searchJson
			// null, which ends paging until the next refresh.
			entries.addAll(searchJson.entries);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		page++;
		return true;
	}

	@Override
	public boolean refresh() {
		try {
			String url = "";
			if (type == 2)
				url = String
						.format("http://www.portal.example/api/mobileapp/searchstrategy/?s=%s&pages=%s",
								encodeQuery(keyword), 1);
			else
				url = String
						.format("http://search.portal.example/api/Search/%s/%s?cat=%s&q=%s&channel=%s",
								AppContext.deviceId, AppContext.getInstance().userSession.getUserId(),
								type, encodeQuery(keyword), AppContext.umengChannel);
			LogUtils.logDebugWithTag(logTag, url);
			byte[] by = new HttpFetcher(url).fetchStoredUrl();
			if (by == null)
				return false;
			searchJson = FileUtils.parseJson(by,
					SearchLbJson.class);
			if (searchJson == null)
				return false;
			newItemCount = 0;
			// Counts every item in the reply, with no comparison against entries already held.
			for (SearchLbInfo item : searchJson.entries) {
				newItemCount++;
			}
			entries.clear();
			entries.addAll(searchJson.entries);
			// Reset so the next loadNextPage on category 2 asks for page 2; lastUpdated changes
			// only on success.
			page = 1;
			lastUpdated = new Date();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean hasMore() {
		return searchJson != null && !StringUtils.isEmpty(searchJson.next_url);
	}

	@Override
	public void clear() {
		if (entries != null)
			entries.clear();
	}
}
