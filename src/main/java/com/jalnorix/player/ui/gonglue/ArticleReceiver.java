/*
 * Refreshes the article list when a broadcast arrives. An Intent with a position extra moves the
 * selection highlight there, one without it (default -1) just redraws the rows, and nothing
 * happens before the adapter exists.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ArticleReceiver extends BroadcastReceiver {
	
	final ArticleListActivity activity;
	
	public ArticleReceiver(ArticleListActivity articleListActivity) {
		activity = articleListActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int pos = intent.getIntExtra("position", -1);
		if (activity.adapter != null) {
			if (pos == -1) {
				activity.adapter.notifyDataSetChanged();
			} else {
				activity.adapter.setSelectedPosition(pos);
			}
		}
	}
}
