package com.jalnorix.player.ui.gonglue;

import android.view.View;

class ArticleBackClickListener implements View.OnClickListener {
	final ArticleActivity activity;
	ArticleBackClickListener(ArticleActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View view) {
		// Shares activity.article, the article the activity already holds.
		activity.openArticle(activity.article);
	}

}
