/*
 * Loads the next page of search results off the UI thread and encodes the outcome as 0, 1 or -1.
 * Back on the UI thread it stops the list's load-more indicator. It then either refreshes the
 * result adapter, shows a failure toast, or marks the list as having no more data.
 */
package com.jalnorix.player.ui.common;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.LogUtils;

class LoadMoreTask extends AsyncTask<Void, Void, Integer> {
	
	final SearchActivity activity;

	LoadMoreTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Integer doInBackground(Void... params) {
		return loadMoreInBackground(params);
	}

	protected Integer loadMoreInBackground(Void... params) {
		// Returns 0 without loading anything when no further page exists.
		if(!activity.searchData.hasMore()){
			return 0;
		}
		return activity.searchData.loadNextPage()? 1: -1;
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		showLoadMoreResult(result);
	}

	/**
	 * @param result 加载更多结果：0-没有更多，1-成功，-1-失败
	 */
	protected void showLoadMoreResult(Integer result) {
		// Runs before the switch, so the indicator stops for every outcome.
		activity.resultList.finishLoadMore();
		LogUtils.logDebugWithTag("SearchActivity", "" + result);
		switch(result){
		case 1:
			activity.resultAdapter.notifyDataSetChanged();
			break;
		case -1:
			activity.showShortToast(activity.getString(
					R.string.loadmore_failed));
			break;
		case 0:
			activity.resultList.setNoMoreData();
			break;
		}
	}

}
