package com.jalnorix.player.json;

import java.util.List;

/**
 * One page of a channel's article list; pages is the page count.
 */
public class ChannelJson {
	public int pages;
	public List<ArticleInfo> posts;
}
