package com.jalnorix.player.ui.childview;

import android.os.AsyncTask;
import android.view.View;

/**
 * Refreshes the panel's channel off the UI thread, with the loading layout up in the meantime.
 * The result is not used: the list shows again either way.
 */
class ChannelLoadTask extends AsyncTask<Void, Void, Void> {
    final ArticleListPanel panel;

    ChannelLoadTask(ArticleListPanel articlelistpanel) {
        super();
        panel = articlelistpanel;
    }

    @Override
    protected void onPreExecute() {
        panel.listView.setVisibility(View.GONE);
        panel.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        panel.feed.refresh();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        panel.adapter.notifyDataSetChanged();
        panel.listView.setVisibility(View.VISIBLE);
        panel.loadingLayout.setVisibility(View.GONE);
    }
}
