package com.jalnorix.player.ui.gonglue;

import android.view.View;

class ArticleBackClickListener implements View.OnClickListener {
	final ArticleActivity activity;
	ArticleBackClickListener(ArticleActivity activity) { this.activity = activity; }

	@Override
	public void onClick(View view) {
		// Back shows activity.article again, the article the activity already holds.
		activity.showArticle(activity.article);
	}

}
