/*
 * Back-button handler that closes the article screen by finishing the ArticleActivity it was built
 * with.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;

class ArticleBackListener implements View.OnClickListener {
    final ArticleActivity activity;

    ArticleBackListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
