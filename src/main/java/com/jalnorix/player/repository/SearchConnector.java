/*
 * Runs keyword searches and keeps the accumulated SearchGlInfo posts, which a list view reads
 * through getCount and getItem. setQuery stores the type and keyword, refresh replaces the posts
 * with the first reply, and loadNextPage appends another reply. Both methods build the URL from
 * the stored type and keyword, encoded by encodeQuery, so paging does not depend on an earlier
 * reply. hasMore compares page with the count reported in the last reply.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.SearchGlInfo;
import com.jalnorix.player.json.SearchGlJson;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.LogUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.util.ArrayList;
import java.util.Date;

public class SearchConnector extends SearchConnectorBase {

	/**
	 * Posts from every reply loaded since the last refresh, in arrival order.
	 */
	protected ArrayList<SearchGlInfo> items = new ArrayList<SearchGlInfo>();

	private SearchGlJson result;
	private final String tag = "SearchConnector";
	
	public SearchConnector(Context context) {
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
		// Type 2 requests page + 1 of the strategy search; other types send the same search query
		// again, with no page number.
		String url = type == 2 ? 
				String.format("http://www.gamebox.example/api/chaohaowanapp/searchstrategy/?s=%s&pages=%s", encodeQuery(keyword), page + 1) : 
					String.format("http://tq.gamebox.example/api/Search/%s/%s?cat=%s&q=%s&channel=%s", AppContext.deviceId, AppContext.getInstance().userSession.getUserId(), type, encodeQuery(keyword), AppContext.umengChannel);

		try {
			HttpFetcher fetcher = new HttpFetcher(url);
			byte[] returnData = fetcher.fetchStoredUrl();
			if (returnData == null)
				return false;
			result = FileUtils.parseJson(returnData, SearchGlJson.class);
			
			if (result == null)
				return false;

			items.addAll(result.posts);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		// page advances only after the posts were appended, so a failed fetch leaves it unchanged
		// for a retry.
		page++;
		return true;
	}

	@Override
	public boolean refresh() {
		try {
			String url = type == 2 ? 
					String.format("http://www.gamebox.example/api/chaohaowanapp/searchstrategy/?s=%s&pages=%s", encodeQuery(keyword), 1) : 
						String.format("http://tq.gamebox.example/api/Search/%s/%s?cat=%s&q=%s&channel=%s", AppContext.deviceId, AppContext.getInstance().userSession.getUserId(), type, encodeQuery(keyword), AppContext.umengChannel);
			
			LogUtils.logDebugWithTag(tag, url);
			HttpFetcher fetcher = new HttpFetcher(url);
			byte[] returnData = fetcher.fetchStoredUrl();
			if (returnData == null)
				return false;
			
			new String(returnData);
			
			result = FileUtils.parseJson(returnData, SearchGlJson.class);

			if (result == null)
				return false;

			// Counts posts whose id was not among the previous posts before they are replaced; for
			// example, old ids 1, 2 and new ids 1, 3 give newItemCount 1.
			newItemCount = 0;
			for (SearchGlInfo post : result.posts) {
				boolean existed = false;
				for (SearchGlInfo post_old : items) {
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
			items.addAll(result.posts);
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
		// For example, right after a refresh page is 1, so a reply count of 3 allows two more
		// loads.
		return result != null && page < result.count;
	}

	@Override
	public void clear() {
		if (items != null)
			items.clear();
	}

}
