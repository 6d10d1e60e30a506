/*
 * Keeps every link in the image viewer's web view from loading; a link whose URL is exactly img
 * also finishes the viewer.
 */
package com.jalnorix.player.ui.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ImageWebViewClient extends WebViewClient{
	
	
	/*
	 *	Variables 
	 */
	final ImageLoadTask task;

	
	/*
	 * Constructor
	 */
	ImageWebViewClient(ImageLoadTask task) {
		this.task = task;
	}
	

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{   
		if (url.equals("img")) {
			task.activity.finish();
		}
		return true;
	}
	
}
