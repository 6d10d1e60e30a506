/*
 * Supplies hot search tags for one category. It reads a per-category JSON cache file under the
 * app's files directory when that file is at most an hour old, and otherwise fetches from the
 * network and rewrites the file. setCategory must be called before loading, since it fixes both
 * the category and the cache path. Category 2 replies are an object whose tag list is taken; other
 * categories reply with a bare string array.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.jalnorix.player.json.SearchHtJson;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.DateUtils;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.LogUtils;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchHotConnector {
	private final String logTag = "SearchHtConnector";

	protected ArrayList<String> tags = new ArrayList<String>();
	protected Date lastUpdated = new Date();

	private int category;
	private String fileNameTemplate = "search_hot_tag%d.xml";
	// 缓存
	private String cacheFileTemplate;
	private String cacheFile;

	private SearchHtJson hotJson;

	public SearchHotConnector(Context context) {
		this.cacheFileTemplate = context.getFilesDir().getAbsolutePath() + "/"
				+ fileNameTemplate;
	}

	public int getCount() {
		return tags == null ? 0 : tags.size();
	}

	public void setCategory(int category) {
		this.category = category;
		if (!StringUtils.isEmpty(cacheFileTemplate)) {
			// Fills the template's %d, e.g. category 3 gives .../search_hot_tag3.xml.
			this.cacheFile = String.format(cacheFileTemplate, category);
		}
	}

	/**
	 * These TypeToken subclasses capture ArrayList<String> so the JSON helpers can rebuild the
	 * generic list type.
	 */
	class RemoteTagListType extends TypeToken<ArrayList<String>> {
	}

	class CachedTagListType extends TypeToken<ArrayList<String>> {
	}

	public List getTags() {
		return tags;
	}

	public boolean loadFromCache() {
		// Cleared first, so a cache read that fails before parsing leaves no stale tags.
		if (tags != null)
			tags.clear();
		if ("".equals(cacheFile)) {
			return false;
		}
		// check date
		File file = new File(cacheFile);
		// The cache counts as stale once its modification time is more than one hour from now in
		// either direction.
		if (file == null || !file.exists() || !file.isFile()
				|| DateUtils.absHoursDifference(file.lastModified(),
						System.currentTimeMillis()) > 1) {
			LogUtils.logDebugWithTag(logTag, "old tags, get nothing!");
			return false;
		}
		String text = cacheFile;
		if (category == 2) {
			hotJson = FileUtils.readJsonFile(text,
					SearchHtJson.class);
			if (hotJson == null)
				return false;
			// tags is replaced by the parsed list, which may be null. getCount treats null as
			// zero, so the method then returns false.
			tags = (ArrayList<String>) hotJson.tag;
		} else
			tags = FileUtils.readJsonFile(text,
					new CachedTagListType().getType());
		return getCount() > 0;
	}

	public boolean loadFromNetwork() {
		boolean result = false;
		if (loadFromCache()) {
			LogUtils.logDebugWithTag(logTag, "read from cache!");
			result = true;
		} else {
			try {
				String url;
				if (category == 2) {
					int num = 8;
					url = String.format(
							"http://www.portal.example/api/mobileapp/hottag/?num=%s",
							num);
				} else
					url = String
							.format("http://search.portal.example/api/Search/%s/%s?cat=%s&hot=1",
									AppContext.deviceId,
									AppContext.getInstance().userSession.getUserId(),
									category, AppContext.umengChannel);
				byte[] by = new HttpFetcher(url).fetchStoredUrl();
				if (by == null) {
					return false;
				}
				LogUtils.logDebugWithTag(logTag, url);
				LogUtils.logDebugWithTag(logTag, new String(by));
				// The raw reply is later written unchanged to cacheFile, which is why
				// loadFromCache parses the file with the same per-category shapes.
				if (category == 2) {
					hotJson = FileUtils.parseJson(by,
							SearchHtJson.class);
					if (hotJson == null)
						return false;
					tags = (ArrayList<String>) hotJson.tag;
				} else
					tags = FileUtils.parseJson(by,
							new RemoteTagListType().getType());
				// 写入缓存
				FileUtils.writeBytes(by, cacheFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Set after the try, so a caught exception still yields true; only a null fetch
			// returns false.
			result = true;
		}
		return result;
	}
}
