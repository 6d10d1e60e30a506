/*
 * Refreshes the list's data source in the background and reports the result on the UI thread.
 * After finishRefresh, it shows a failure toast, or redraws the rows and toasts the count when
 * newArticleCount is positive, or toasts that nothing is new.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

import com.jalnorix.player.R;

class RefreshTask extends AsyncTask<Void, Void, Boolean> {
	
	final ArticleListActivity activity;
	
	RefreshTask(ArticleListActivity articleListActivity) {
		activity = articleListActivity;
	}

	protected Boolean refreshInBackground(Void... params) {
		return activity.dataSource.refresh();
	}
	
	protected void onRefreshResult(Boolean b) {
		activity.listView.finishRefresh();
		
		if(b == false) {
			activity.showShortToast(activity.getString(R.string.refresh_failed));
		}
		else if(activity.dataSource.newArticleCount > 0) {
			activity.adapter.notifyDataSetChanged();
			activity.showShortToast(activity.getString(R.string.new_data_toast_message, activity.dataSource.newArticleCount));
		} else {
			activity.showShortToast(activity.getString(R.string.new_data_toast_none));
		}
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return this.refreshInBackground(params);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		this.onRefreshResult(result);
	}
}
