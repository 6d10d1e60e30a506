/*
 * Background task that refreshes the handbook article list and turns it into the list page's HTML.
 * The refresh runs off the UI thread. Back on the UI thread, each article is appended as an li
 * entry to the activity's previousPage string, which is then closed and wrapped between
 * listHtmlHead and listHtmlTail into listHtml. Only after that is loadBookJson called, so it can
 * rely on listHtml being complete.
 */
package com.jalnorix.player.ui.common;

import android.os.AsyncTask;
import android.text.TextUtils;

class HandBookListTask extends AsyncTask<Void, Integer, Boolean> {
		
		
		/*
		 * Variables
		 */
		final PageHandBookActivity activity;
		/**
		 * Reused for every article; it holds the post time shown in the entry being built.
		 */
		String postTime = "";
		
		
		/*
		 * Constructor
		 */
		HandBookListTask(PageHandBookActivity activity) {
			this.activity = activity;
		}
		
		
		private static String encode(String text) {
			// Escapes HTML special characters so titles and links can't break the generated
			// markup; null stays null, and String.format then prints it as null.
			return text == null ? null : TextUtils.htmlEncode(text);
		}
		
		protected Boolean loadArticles(Void... params) {
			return activity.bookLoader.refresh();
		}
		
		protected void renderList(Boolean result) {		
			for (int i = 0; i < activity.bookLoader.getArticleCount(); i++) {
				//assemble the html
				activity.articleInfo = activity.bookLoader.getArticle(i);
				// Keeps only the part before the first space when the time has at least 9
				// characters, e.g. 'yyyy-MM-dd HH:mm' becomes 'yyyy-MM-dd'; shorter or space-free
				// values are used as they are.
				if (activity.articleInfo.posttime != null && activity.articleInfo.posttime.length() >= 9 && activity.articleInfo.posttime.indexOf(" ") >= 0) {
					postTime = activity.articleInfo.posttime.substring(0, activity.articleInfo.posttime.indexOf(" "));
				} else {
					postTime = activity.articleInfo.posttime;
				}
				if (activity.articleInfo.videourl.length() == 0) {
					//no video
					activity.previousPage = String.format("%s<li data-postLink=\"%s\"><p class=\"news-title\">%s</p><p class=\"post-time\">%s</p></li>", activity.previousPage, encode(activity.articleInfo.url), encode(activity.articleInfo.title), encode(postTime));
				} else if (activity.articleInfo.videourl.equals("")) {
					//no video
					activity.previousPage = String.format("%s<li data-videoLink=\"%s\" class=\"no-image-li\"><p class=\"news-title\">%s</p><p class=\"post-time\">%s</p></li>", activity.previousPage, encode(activity.articleInfo.videourl), encode(activity.articleInfo.title), encode(postTime));
				} else { //有视频
					activity.previousPage = String.format("%s<li data-videoLink=\"%s\"><div class=\"video-image\"><img src=\"%s\" /></div><div class=\"video-info\"><p class=\"news-title\">%s</p><p class=\"post-time\">%s</p></div></li>", activity.previousPage, encode(activity.articleInfo.videourl), encode(activity.articleInfo.img), encode(activity.articleInfo.title), encode(postTime));
				}
			}
		    //close the list
			activity.previousPage = String.format("%s</ul>", activity.previousPage);
			activity.listHtml = String.format("%s%s%s", activity.listHtmlHead, activity.previousPage, activity.listHtmlTail);
			
			activity.loadBookJson();
		}
		
		//this runs in the other thread
		@Override
		protected Boolean doInBackground(Void... params) {
			return loadArticles(params);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			renderList(result);
		}
		
	}
