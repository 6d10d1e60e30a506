/*
 * Loads the paged list of strategy articles and keeps it for display. The constructor fills posts
 * from a cached first page in the app's files directory. refresh fetches page 1, rewrites that
 * cache, counts the posts that are new since the last list, and replaces the list. loadNextPage
 * appends the following page. hasMore compares currentPage with the page total in the last reply,
 * whether that reply came from the cache, a refresh or a later page.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ChannelJson;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.util.ArrayList;
import java.util.Date;

public class StrategyConnector {

	protected ArrayList<ArticleInfo> posts = new ArrayList<ArticleInfo>();
	protected int currentPage = 1;
	/**
	 * Number of posts in the last refresh whose id was not in the list before it.
	 */
	public int newPostCount;

	private String fileName = "gonglue_news.xml";
	private String filePath = "";
	private Date lastUpdated = new Date();
	private ChannelJson channel;
	
	public StrategyConnector(Context context) {
		// The path must be set before loadCache, which returns false while it is empty.
		filePath = context.getFilesDir().getAbsolutePath() + "/" + fileName;
	
		loadCache();
	}

	public int getCount() {
		return posts == null ? 0 : posts.size();
	}

	/**
	 * A position at or past the end gives null instead of throwing.
	 */
	public ArticleInfo getPost(int position) {
		return posts != null && position < posts.size() ? posts.get(position) : null;
	}

	/**
	 * Returns false when the path is empty or the file cannot be read, and posts is then left as
	 * it was. On success the list holds the cached first page, and lastUpdated is the load time.
	 */
	public boolean loadCache() {
		if ("" == filePath) {
			return false;
		}
		channel = FileUtils.readJsonFile(filePath, ChannelJson.class);
		
		if (channel == null)
			return false;

		posts.clear();
		posts.addAll(channel.posts);
		lastUpdated = new Date();

		return true;
	}

	/**
	 * currentPage advances only after a page has been parsed and appended, so a failed call can be
	 * repeated for the same page. Later pages are never written to the cache file, which only ever
	 * holds page 1.
	 */
	public boolean loadNextPage() {
		String url = String.format("http://www.gamebox.example/api/chaohaowanapp/strategy/?pages=%d", currentPage + 1);

		try {
			HttpFetcher fetcher = new HttpFetcher(url);
			byte[] returnData = fetcher.fetchStoredUrl();
			if (returnData == null)
				return false;
			channel = FileUtils.parseJson(returnData, ChannelJson.class);
			
			if (channel == null)
				return false;

			posts.addAll(channel.posts);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		currentPage++;
		return true;
	}

	public boolean refresh() {
		try {
			String url = String.format("http://www.gamebox.example/api/chaohaowanapp/strategy/?pages=%d", 1);
			HttpFetcher fetcher = new HttpFetcher(url);
			byte[] returnData = fetcher.fetchStoredUrl();
			if (returnData == null)
				return false;
			channel = FileUtils.parseJson(returnData, ChannelJson.class);
			
			if (channel == null)
				return false;

			// The cache is written only after the reply has parsed, so loadCache at the next start
			// reads a valid first page.
			FileUtils.writeBytes(returnData, filePath);

			// For example, cached ids 5 and 6 with fresh ids 6, 7 and 8 give newPostCount 2.
			newPostCount = 0;
			for (ArticleInfo post : channel.posts) {
				boolean existed = false;
				for (ArticleInfo post_old : posts) {
					if (post.id == post_old.id) {
						existed = true;
						break;
					}
				}
				if (!existed) {
					newPostCount++;
				}
			}

			posts.clear();
			posts.addAll(channel.posts);
			currentPage = 1;
			lastUpdated = new Date();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public boolean hasMore() {
		return channel != null && currentPage < channel.pages;
	}
}
