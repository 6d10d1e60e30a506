/*
 * Handles the delayed message posted when a page starts loading. It swaps the loading view for the
 * web view. When the application holds a feed, it marks the shown article as read in that feed's
 * channel, calling Navigator.sendChannelRefresh only if marking returned true.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;

class PageLoadedHandler extends Handler {
	
	final ArticleWebViewClient linkClient;
	
	PageLoadedHandler(ArticleWebViewClient client) {
		linkClient = client;
	}
	
	@Override
	public void handleMessage(Message msg) {
		linkClient.activity.webView.setVisibility(View.VISIBLE);
		linkClient.activity.loadView.setVisibility(View.GONE);
		
		//标记已读
		if(AppContext.getInstance().downloadManager != null) {
			AppContext app = (AppContext)linkClient.activity.getApplication();
			boolean flag = app.markChannelRead(AppContext.getInstance().downloadManager.getChannel().id, linkClient.activity.article.id);
			if(flag) {
				Navigator.sendChannelRefresh(linkClient.activity.context);
			}
		}
	}
}
