package com.jalnorix.player.ui.common;

import android.os.AsyncTask;

import com.jalnorix.player.R;

/**
 * Re-runs the search. On success the toast reports searchData.newItemCount, for example 3 new items,
 * and the adapter is notified only when that count is above zero.
 */
class RefreshTask extends AsyncTask<Void, Void, Boolean> {
	
	final SearchActivity activity;

	RefreshTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return refreshInBackground(params);
	}

	protected Boolean refreshInBackground(Void... params) {
		return activity.searchData.refresh();
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		showRefreshResult(result);
	}

	protected void showRefreshResult(Boolean result) {
		// Ends the refresh state first, whatever the outcome.
		activity.resultList.finishRefresh();
		if(!result){
			activity.showShortToast(activity.getString(
					R.string.refresh_failed));
		}else if(activity.searchData.newItemCount > 0){
			activity.resultAdapter.notifyDataSetChanged();
			activity.showShortToast(activity.getString(
					R.string.new_data_toast_message, activity.searchData.newItemCount));			
		}else{
			activity.showShortToast(activity.getString(
					R.string.new_data_toast_none));
		}
	}

}
