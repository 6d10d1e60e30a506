/*
 * Holds one article page: its text and HTML, author data, Weibo text and image, and the URLs for
 * viewing and posting comments. There are no defaults, so strings start as null and id and comment
 * start at 0.
 */
package com.jalnorix.player.json;

public class HtmlPage {
	/** json返回的状态结果 */
	public String status;
	public int id;
	public String url;
	/** 资讯标题 */
	public String title;
	/** 资讯正文 */
	public String html;
	/** 资讯发布者 */
	public String author;
	/** 资讯发布时间 */
	public String posttime;
	/** 微博评论 */
	public String weibotext;
	/** 微博图片 */
	public String weiboimg;

	/** 资讯详情评论url */
	public String commentsurl;
	public int comment;
	/** 资讯发表评论url */
	public String postcommenturl;
	public String visiturl;
	public String baseURL;
}
