package com.jalnorix.player.ui.common;

import android.os.AsyncTask;

class HistoryLoadTask extends AsyncTask<Void, Void, Boolean> {
	
	final SearchActivity activity;

	HistoryLoadTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return loadHistoryInBackground(params);
	}

	protected Boolean loadHistoryInBackground(Void... params) {
		return activity.hotTagData.loadHistory();
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		showHistory(result);
	}

	protected void showHistory(Boolean result) {
		// Rebinds the adapter only when loading succeeded and the current index is 0 or more.
		// Otherwise the adapter is left untouched.
		if(result && activity.hotTagData.getCurrentIndex() >= 0){
			activity.hotTagAdapter.setData(activity.hotTagData.getItems());
			activity.hotTagAdapter.notifyDataSetChanged();
		}
	}


}
