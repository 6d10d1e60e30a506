/*
 * Holds the article list of one channel. It is seeded from a per-channel JSON cache file and kept
 * current with network refreshes and page-by-page loading. The last parsed ChannelJson is kept in
 * response, and its pages total, together with page, decides hasMorePages. Only refresh writes the
 * cache file, and it stores the exact bytes it fetched.
 */
package com.jalnorix.player.repository;

import android.content.Context;

import com.jalnorix.player.json.ArticleInfo;
import com.jalnorix.player.json.ChannelInfo;
import com.jalnorix.player.json.ChannelJson;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.net.HttpFetcher;

import java.util.ArrayList;
import java.util.Date;

public class ChannelFeed {
    private ChannelInfo channel;
    private String cachePath = "";
    private String channelFileName;
    private ChannelJson response;
    protected ArrayList<ArticleInfo> articles = new ArrayList<ArticleInfo>();
    /**
     * The number of pages already loaded, counting from 1; loadNextPage asks for page + 1.
     */
    protected int page = 1;
    private Date updatedAt = new Date();
    public int newArticleCount;

    public ChannelFeed(Context context, ChannelInfo channel) {
        if (channel != null) {
            this.channel = channel;
            channelFileName = String.format("channel_%d.xml", channel.id);
            cachePath = context.getFilesDir().getAbsolutePath() + "/" + channelFileName;
            // With a null channel the cache path stays empty, so reloadCache is never tried and
            // nothing is loaded.
            reloadCache();
        }
    }

    public ArticleInfo getArticle(int index) {
        return articles.get(index);
    }

    public ChannelInfo getChannel() {
        return channel;
    }

    public int getArticleCount() {
        return articles.size();
    }

    public boolean reloadCache() {
        if ("" == cachePath) {
            return false;
        }

        response = FileUtils.readJsonFile(cachePath, ChannelJson.class);
        if (response == null) {
            return false;
        }

        articles.clear();
        articles.addAll(response.posts);
        updatedAt = new Date();
        return true;
    }

    public boolean loadNextPage() {
        String url = channel.url;
        // Example: "feed?cat=2" with page 1 becomes "feed?cat=2&page=2"; a URL without "?" gets
        // "?page=2" instead.
        if (-1 == url.indexOf("?")) {
            url = String.format("%s?page=%d", url, page + 1);
        } else {
            url = String.format("%s&page=%d", url, page + 1);
        }

        try {
            HttpFetcher fetcher = new HttpFetcher(url);
            byte[] result = fetcher.fetchStoredUrl();
            if (result == null) {
                return false;
            }

            response = FileUtils.parseJson(result, ChannelJson.class);
            if (response == null) {
                return false;
            }
            articles.addAll(response.posts);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        // Advanced only after a page parsed, so a failed load asks for the same page again.
        ++page;
        return true;
    }

    public boolean refresh() {
        try {
            HttpFetcher fetcher = new HttpFetcher(channel.url);
            byte[] result = fetcher.fetchStoredUrl();
            if (result == null) {
                return false;
            }

            response = FileUtils.parseJson(result, ChannelJson.class);
            if (response == null) {
                return false;
            }

            boolean isNewArticle = false;
            // The cache file is written only after the bytes parsed, so reloadCache always finds
            // JSON that parsed once.
            FileUtils.writeBytes(result, cachePath);
            newArticleCount = 0;
            for (ArticleInfo a : response.posts) {
                isNewArticle = false;
                for (ArticleInfo ca : articles) {
                    // A match means the article was already shown; only ids that match nothing
                    // count towards newArticleCount.
                    if (a.id == ca.id) {
                        isNewArticle = true;
                    }
                }
                if (!isNewArticle) {
                    ++newArticleCount;
                }
            }
            articles.clear();
            articles.addAll(response.posts);
            page = 1;
            updatedAt = new Date();

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    public boolean hasMorePages() {
        // A failed parse sets response to null, so this returns false until a later load succeeds.
        return response == null ? false : page < response.pages;
    }
}
