/*
 * Intercepts links clicked in the handbook web view and maps custom schemes to local pages or
 * other screens. Close links reload the book's index.html, data links load a file from the book's
 * data folder, page links open a directory entry, post links start the article screen and family
 * links open the center home. Every handled scheme returns true so the web view does not load it
 * itself; anything else falls back to default handling.
 */
package com.jalnorix.player.ui.common;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnorix.player.ui.center.CenterHomeActivity;
import com.jalnorix.player.ui.gonglue.ArticleActivity;
import com.jalnorix.player.util.Navigator;

class HandBookWebViewClient extends WebViewClient {
		
		
		/*
		 * Variables
		 */
		final PageHandBookActivity activity;
		
		/*
		 * Constructors
		 */
		HandBookWebViewClient(PageHandBookActivity activity) {
			this.activity = activity;
		}
		
		
		/*
		 * Public
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			if (url == null || url.equals("")) return super.shouldOverrideUrlLoading(view, url);
			
			if (url.startsWith("tq://close")) {
				String index = "file://" + activity.bookDir + "/index.html";
				activity.webView.loadUrl(index);
				return true;
			}
			
			//data link
			if (url.startsWith("datalink://")) {
				String dataUrl = "file://" + activity.bookDir + "/data" + url.substring(url.lastIndexOf("/"));
				activity.webView.loadUrl(dataUrl);
				return true;
			}
			
			//page link: open the directory entry with that page number
			if (url.startsWith("page://")) {
				if (activity.bookData == null) return true;
				int currentPage = Integer.parseInt(url.substring(url.lastIndexOf("/") + 1));
				for (int i = 0; i < activity.bookData.directory.size(); i++) {
					if (currentPage == i + 1) {
						activity.openChannel(i);
					}
				}
				return true;
			}
			
			//post link
			if (url.startsWith("postlink://")) {
				Intent intent = new Intent(activity.context, ArticleActivity.class);
				if (url.contains("http://")) {
					intent.putExtra("url", url.substring(11));
				} else {
					// Otherwise it drops the prefix plus four more characters and puts http: in
					// front.
					intent.putExtra("url", "http:" + url.substring(15));
				}
				activity.startActivity(intent);
				return true;
			}
			
			//family link
			if (url.startsWith("familylink://")) 
			{
				if(url.endsWith("tucao"))
				{
					activity.context.startActivity(new Intent(activity.context, CenterHomeActivity.class).putExtra("url_type", 2));
				}
				else if(url.endsWith("qa"))
				{
					activity.context.startActivity(new Intent(activity.context, CenterHomeActivity.class).putExtra("url_type", 1));
				}
				else
				{
					//default action
					Navigator.openCenterHomeDefault(activity.context);
				}	
				return true;
			}
			
			return super.shouldOverrideUrlLoading(view, url);
		}
		
	}
