/*
 * Reloads the list behind the loading view. The list is hidden before the work starts, and the
 * data source is refreshed on a worker thread with its result ignored. Afterwards the rows are
 * redrawn and the list is shown again whether or not the refresh succeeded.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;
import android.view.View;

class ReloadTask extends AsyncTask<Void, Void, Void> {
	
	final ArticleListActivity activity;
	
	ReloadTask(ArticleListActivity articleListActivity){
		activity = articleListActivity;
	}
	
	protected Void reloadInBackground(Void... params) {
		activity.dataSource.refresh();
		return null;
	}
	
	protected void onReloaded(Void result) {
		activity.adapter.notifyDataSetChanged();
		activity.listView.setVisibility(View.VISIBLE);
		activity.loadView.setVisibility(View.GONE);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return this.reloadInBackground(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		this.onReloaded(result);
	}

	@Override
	protected void onPreExecute() {
		activity.listView.setVisibility(View.GONE);
		activity.loadView.setVisibility(View.VISIBLE);
	}
}
