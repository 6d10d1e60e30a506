/*
 * Loads one article page for ArticleActivity in the background. Before starting, it hides the web
 * view behind the loading view. The worker thread then fetches bytes through a new UrlCache stored
 * on the activity. Back on the UI thread, the bytes are parsed as JSON into HtmlPage, the page's
 * metadata is copied into the activity's article, and its HTML is loaded into the web view with
 * its base URL.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.json.HtmlPage;
import com.jalnorix.player.net.UrlCache;

class ArticleLoader extends AsyncTask<Void, Void, byte[]> {
	final ArticleActivity activity;
	
	ArticleLoader(ArticleActivity activity) {
		this.activity = activity;
	}
	protected void showPage(byte[] data) {
		   // Defaults used when nothing usable arrives are a fixed error message with no base URL.
		   // On a JSON syntax error, the exception message is shown instead.
		   String s="网络不给力，请稍候再试！",s2=null;
	        // Data that is only whitespace is treated the same as no data.
	        if(data!=null && new String(data).trim().length()>0) {
		        //加载HTML数据
		        String json = new String(data);
		        try {
		            com.google.gson.Gson j = new com.google.gson.Gson();
		            HtmlPage page = j.fromJson(json, HtmlPage.class);
		            s = page.html;
		            s2 = page.baseURL;
		            activity.article.id = page.id;
		            activity.article.title = page.title;
		            activity.article.author = page.author;
		            activity.article.posttime = page.posttime;
		            activity.article.comment = page.comment;
		            activity.article.commentsurl = page.commentsurl;
		            activity.article.postcommenturl = page.postcommenturl;
		            
		            activity.article.weiboimg = page.weiboimg;
		            activity.article.weibotext = page.weibotext;
		            activity.article.visiturl = page.visiturl;
		        } catch (com.google.gson.JsonSyntaxException e) {
		            e.printStackTrace();
		            s= e.getMessage();
		        }
	        }

	        activity.webView.loadDataWithBaseURL(s2, s, "text/html", "utf-8",null);
	}
	   
	   
	   protected byte[] fetchPage(Void... params) {
	        //加载HTML数据
	        activity.urlCache = new UrlCache(activity.context, activity.url,null);
	        return activity.urlCache.loadBytes();
	    }
	   
	    @Override
	    protected byte[] doInBackground(Void... params) {
	    	return fetchPage(params);
	    }

	    @Override
	    protected void onPostExecute(byte[] data) {
	    	showPage(data);
	    }

	    @Override
	    protected void onPreExecute() {
	        activity.webView.setVisibility(View.GONE);
	        activity.loadView.setVisibility(View.VISIBLE);
	        activity.loadText.setText(activity.title);
	    }
}
