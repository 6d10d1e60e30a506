/*
 * Loads one article for an ArticlePanel on a background thread and renders it into the panel's
 * WebView. onPreExecute swaps the WebView for the loading layout. doInBackground fetches raw bytes
 * for panel.url through a UrlCache that it keeps on panel.fetcher. onPostExecute parses those
 * bytes as an HtmlPage JSON object, copies its metadata into panel.article and loads its html.
 * ArticleWebViewClient.onPageStarted swaps the two views back.
 */
package com.jalnorix.player.ui.childview;

import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.json.HtmlPage;
import com.jalnorix.player.net.UrlCache;

class ArticleLoadTask extends AsyncTask<Void, Void, byte[]> {
    final ArticlePanel panel;

    ArticleLoadTask(ArticlePanel chanelpanel) {
        super();
        panel = chanelpanel;
    }

    protected void renderPage(byte[] bytes) {
    	// Fallback page text, used when nothing was fetched or the JSON decoded to null; in both
    	// cases baseURL stays null.
    	String html = "网络不给力，请稍候再试！";
    	String baseURL = null;
        if (bytes != null) {
        	String json = new String(bytes);
			try {
				com.google.gson.Gson gson = new com.google.gson.Gson();
				HtmlPage thispage = gson.fromJson(json, HtmlPage.class);
				if (thispage != null) {
				html = thispage.html;
				baseURL = thispage.baseURL;
				
		    	panel.article.id = thispage.id;
		    	panel.article.title = thispage.title;
		    	panel.article.author = thispage.author;
		    	panel.article.posttime = thispage.posttime;
		    	panel.article.comment = thispage.comment;
		    	panel.article.commentsurl = thispage.commentsurl;
		    	panel.article.postcommenturl = thispage.postcommenturl;
		    	panel.article.weiboimg = thispage.weiboimg;
		    	panel.article.weibotext = thispage.weibotext;
		    	panel.article.visiturl = thispage.visiturl;
				}
			} catch (com.google.gson.JsonSyntaxException e) {
				e.printStackTrace();
				// A malformed body is rendered as the parser's error message, and panel.article
				// keeps whatever values it held before.
				html = e.getMessage();
			}
    	}
    	panel.webView.loadDataWithBaseURL(baseURL, html, "text/html", "utf-8", null);
    }

    protected byte[] fetchPage(Void... params) {
        panel.fetcher = new UrlCache(panel.context, panel.url, null);
        return panel.fetcher.loadBytes();
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        return fetchPage(params);
    }

    @Override
    protected void onPreExecute() {
    	panel.webView.setVisibility(View.GONE);
    	panel.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPostExecute(byte[] pageData) {
        renderPage(pageData);
    }
}
