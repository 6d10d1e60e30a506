/*
 * Fetches the next page of the list's data source off the UI thread and encodes the outcome as 1
 * (page loaded), 0 (no more pages) or -1 (load failed). Back on the UI thread, finishLoadMore
 * always runs first. Then the rows are redrawn, the list is marked as having no more data, or a
 * failure toast is shown.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

import com.jalnorix.player.R;

class LoadMoreTask extends AsyncTask<Void, Void, Integer> {
	
	final ArticleListActivity activity;
	
	LoadMoreTask(ArticleListActivity articleListActivity) {
		activity = articleListActivity;
	}
	
	protected Integer loadMoreInBackground(Void... params) {
		
		if(activity.dataSource.hasMorePages()) {
			if(activity.dataSource.loadNextPage()) {
				return 1;
			} else {
				return -1;
			}
		} else {
			return 0;
		}
	}
	
	protected void onLoadMoreResult(Integer result) {
		activity.listView.finishLoadMore();
		
		switch(result) {
		case 1:
			activity.adapter.notifyDataSetChanged();
			break;
		case 0:
			activity.listView.setNoMoreData();
			break;
		case -1:
			activity.showShortToast(activity.getString(R.string.loadmore_failed));
			break;
		}
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return this.loadMoreInBackground(params);
	}

	@Override
	protected void onPostExecute(Integer result) {
		this.onLoadMoreResult(result);
	}
}
