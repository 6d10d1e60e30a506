package com.jalnorix.player.ui.common;

import android.os.AsyncTask;
import android.text.TextUtils;

class HandBookListTask extends AsyncTask<Void, Integer, Boolean> {
		
		
		/*
		 * Variables
		 */
		final PageHandBookActivity activity;
		String postTime = "";
		
		
		/*
		 * Constructor
		 */
		HandBookListTask(PageHandBookActivity activity) {
			this.activity = activity;
		}
		
		
		private static String encode(String text) {
			return text == null ? null : TextUtils.htmlEncode(text);
		}
		
		protected Boolean loadArticles(Void... params) {
			return activity.bookLoader.load();
		}
		
		protected void renderList(Boolean result) {		
			for (int i = 0; i < activity.bookLoader.getCount(); i++) {
				//assemble the html
				activity.article = activity.bookLoader.getItem(i);
				if (activity.article.posttime != null && activity.article.posttime.length() >= 9) {
					postTime = activity.article.posttime.substring(0, activity.article.posttime.indexOf(" "));
				} else {
					postTime = activity.article.posttime;
				}
				if (activity.article.videourl.length() == 0) {
					//no video
					activity.previousPage = String.format("%s<li data-postLink=\"%s\"><p class=\"news-title\">%s</p><p class=\"post-time\">%s</p></li>", activity.previousPage, encode(activity.article.url), encode(activity.article.title), encode(postTime));
				} else if (activity.article.videourl.equals("")) {
					//no video
					activity.previousPage = String.format("%s<li data-videoLink=\"%s\" class=\"no-image-li\"><p class=\"news-title\">%s</p><p class=\"post-time\">%s</p></li>", activity.previousPage, encode(activity.article.videourl), encode(activity.article.title), encode(postTime));
				} else { //有视频
					activity.previousPage = String.format("%s<li data-videoLink=\"%s\"><div class=\"video-image\"><img src=\"%s\" /></div><div class=\"video-info\"><p class=\"news-title\">%s</p><p class=\"post-time\">%s</p></div></li>", activity.previousPage, encode(activity.article.videourl), encode(activity.article.img), encode(activity.article.title), encode(postTime));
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
