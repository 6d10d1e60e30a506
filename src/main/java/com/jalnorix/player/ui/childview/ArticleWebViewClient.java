package com.jalnorix.player.ui.childview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalnorix.player.util.Navigator;

import java.net.URLDecoder;

class ArticleWebViewClient extends WebViewClient {
    final ArticlePanel panel;

    ArticleWebViewClient(ArticlePanel articlepanel) {
        super();
        panel = articlepanel;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
    	// The loading layout set by ArticleLoadTask stays visible until the first page starts.
    	panel.webView.setVisibility(View.VISIBLE);
    	panel.loadingLayout.setVisibility(View.GONE);
    }

    // 重载事件
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if (url != "" && url != null) {
        	if (url.startsWith("api://")) {
            	try {
            		url = url.replace("api://", "");
            		url = URLDecoder.decode(url, "utf-8");
            	} catch (Exception e) {
            		e.printStackTrace();
            	}
        	} else if (url.startsWith("img://")) {
            	try {
            		url = url.replace("img://", "");
            		url = URLDecoder.decode(url, "utf-8");
            	} catch (Exception e) {
            		e.printStackTrace();
            	}
        	} else if (url.startsWith("tq://") || url.startsWith("http://tq.gamehub.example/")) {
        		if (url.startsWith("tq://")) {
        			try {
        				url = url.replace("tq://", "");
        				// If decoding throws, the prefix is already gone, so the stripped but
        				// still-encoded text is passed on.
        				url = URLDecoder.decode(url, "utf-8");
					} catch (Exception e) {
						e.printStackTrace();
					}
        		}
        		Navigator.openCenterWebActivity(panel.context, url, true);
        	} else if (url.startsWith("video://") || (url.startsWith("http://v.youku.com/") && url.endsWith("/v.m3u8"))) {
                if (url.startsWith("video://")) {
                	try {
                		url = url.replace("video://", "");
                		url = URLDecoder.decode(url, "utf-8");
                	} catch (Exception e) {
                		e.printStackTrace();
                	}
                }
				Navigator.openVideoWithWifiCheck(panel.context, url, true);
			} else {
	            Navigator.openUrlInBrowser(panel.context, url, true);
			}
        }
        	
        // Returning true for every URL, null included, keeps the WebView from ever loading the
        // link itself.
        return true;
    }
}
