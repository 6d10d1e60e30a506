package com.jalnorix.player.json;

/**
 * Element type of ChannelJson.posts. The page fields (author, comment, commentsurl,
 * postcommenturl, weibotext, weiboimg, visiturl) are copied over from HtmlPage when the article is
 * opened.
 */
public class ArticleInfo {
	public int id;
	public int type;
	public String title;
	public String url;
	public String img;
	public String videourl;
	public String author;
	public String posttime;
	public int comment;
	public String commentsurl;
	public String postcommenturl;
	/** 微博评论 */
	public String weibotext;
	/** 微博图片 */
	public String weiboimg;
	public String visiturl;
}
