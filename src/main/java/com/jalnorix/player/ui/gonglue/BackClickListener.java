/*
 * Finishes the article list activity when the view this listener is attached to is clicked.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {
	final ArticleListActivity activity;
	
	BackClickListener(ArticleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
