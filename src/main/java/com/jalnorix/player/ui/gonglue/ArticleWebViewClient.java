package com.jalnorix.player.ui.gonglue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnorix.player.ui.common.ImageActivity;
import com.jalnorix.player.util.Navigator;

import java.net.URLDecoder;

class ArticleWebViewClient extends WebViewClient {

	final ArticleActivity activity;
	
	ArticleWebViewClient(ArticleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		
		PageLoadedHandler handler = new PageLoadedHandler(this);
		handler.sendEmptyMessageDelayed(0, 300);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Returning true means an empty or null link is dropped instead of loaded.
		if("" == url || url == null)
			return true;
		
        if(url.startsWith("api://")){
        	try {
        		// The prefix is stripped and the rest URL-decoded. If decoding throws, url keeps
        		// its undecoded value, still carrying the prefix, and that is what gets passed on.
        		url = URLDecoder.decode(url.replace("api://", ""), "utf-8");
        	}
        	catch (Exception e) {
        		e.printStackTrace();
        	}
        	
            Intent intentArticle = new Intent(activity.context, ArticleActivity.class);
            intentArticle.putExtra("url", url);
            activity.startActivity(intentArticle);
        } else if(url.startsWith("img://")) {
        	try {
        		url = URLDecoder.decode(url.replace("img://", ""), "utf-8");
        	}
        	catch (Exception e) {
        		e.printStackTrace();
        	}
            Intent intent = new Intent(activity.context, ImageActivity.class);
            intent.putExtra("url",url);
            activity.startActivity(intent);
        } else if(url.startsWith("tq://") || url.startsWith("http://tq.gamecenter.example/")) {
        	if(url.startsWith("tq://")) {
        		try {
        			url = URLDecoder.decode(url.replace("tq://", ""), "utf-8");
	        	}
	        	catch (Exception e) {
	        		e.printStackTrace();
	        	}
        	}
    		Navigator.openCenterHomeWithUrl(activity.context, url);
        } else if(url.startsWith("video://") || ( url.startsWith("http://v.youku.com/") && url.endsWith("/v.m3u8"))) {
        	if(url.startsWith("video://")) {
	    		try {
				    url = URLDecoder.decode(url.replace("video://", ""), "utf-8");
	        	}
	        	catch (Exception e) {
	        		e.printStackTrace();
	        	}
        	}
            Navigator.openVideo(activity.context, url);
        } else {
        	Navigator.openCenterWeb(activity.context, url);
        }
		// Every path returns true, so the WebView never navigates away from the article itself.
		return true;
	}
}
