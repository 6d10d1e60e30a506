/*
 * Runs a paged keyword search against a remote service and keeps the returned entries in a list
 * that is read through getCount and getItem. setQuery must be called first to set the type and
 * keyword. refresh then fetches the first page, replaces the list and counts how many entries are
 * new, while loadNextPage appends the following page. Type 2 builds page-numbered URLs itself, and
 * other types follow the next_url of the last parsed reply. Network and parse exceptions are
 * caught and reported as false.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.SearchCjInfo;
import com.jalnorix.player.json.SearchCjJson;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.LogUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;

public class SearchCjConnector extends SearchConnectorBase {

	/**
	 * Entries from every page loaded so far: refresh replaces them and loadNextPage appends to
	 * them.
	 */
	protected ArrayList<SearchCjInfo> items = new ArrayList<SearchCjInfo>();

	/**
	 * Last parsed reply, whose next_url drives both paging for types other than 2 and hasMore.
	 */
	private SearchCjJson result;
	private final String tag = "SearchCjConnector";

	public SearchCjConnector(Context context) {
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public void setQuery(int type, String keyword) {
		this.type = type;
		this.keyword = keyword;
	}

	@Override
	public boolean loadNextPage() {
		// For types other than 2 there is no URL to follow until a refresh or earlier page has
		// stored a reply.
		if (type != 2 && result == null)
			return false;
		String url = type == 2 ? String.format("http://www.gamebox.example/api/chaohaowanapp/searchstrategy/?s=%s&pages=%s", keyword, page + 1)
				: result.next_url; // the search endpoint pages by the next_url of the last reply

		try {
			HttpFetcher fetcher = new HttpFetcher(url);
			byte[] returnData = fetcher.fetchStoredUrl();
			if (returnData == null)
				return false;
			result = FileUtils.parseJson(returnData, SearchCjJson.class);

			if (result == null)
				return false;

			items.addAll(result.entries);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		// page only advances after a successful load, so after refresh sets it to 1, the next type
		// 2 request asks for pages=2.
		page++;
		return true;
	}

	@Override
	public boolean refresh() {
		try {
			String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
			String url = type == 2 ? String.format("http://www.gamebox.example/api/chaohaowanapp/searchstrategy/?s=%s&pages=%s", encodedKeyword, 1)
					: String.format("http://tq.gamebox.example/api/Search/%s/%s?cat=%s&q=%s&channel=%s", AppContext.deviceId, AppContext.getInstance().userSession.getUserId(), type, encodedKeyword, AppContext.umengChannel);

			LogUtils.logDebugWithTag(tag, url);
			HttpFetcher fetcher = new HttpFetcher(url);
			byte[] returnData = fetcher.fetchStoredUrl();
			if (returnData == null)
				return false;

			new String(returnData);

			result = FileUtils.parseJson(returnData, SearchCjJson.class);

			if (result == null)
				return false;

			// Counts reply entries whose id is absent from the old list, before that list is
			// replaced; old ids {1,2} and new ids {2,3} give 1.
			newItemCount = 0;
			for (SearchCjInfo post : result.entries) {
				boolean existed = false;
				for (SearchCjInfo post_old : items) {
					if (post.id == post_old.id) {
						existed = true;
						break;
					}
				}
				if (!existed) {
					newItemCount++;
				}
			}

			items.clear();
			items.addAll(result.entries);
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
		// No reply yet, or an empty next_url, means there are no further pages.
		return result != null && !StringUtils.isEmpty(result.next_url);
	}

	@Override
	public void clear() {
		if (items != null)
			items.clear();
	}

}
