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
		return activity.hotTagData.loadFromNetwork();
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		showHistory(result);
	}

	protected void showHistory(Boolean result) {
		// Rebinds the adapter only when loading succeeded (the count is always 0 or more).
		// Otherwise the adapter is left untouched.
		if(result && activity.hotTagData.getCount() >= 0){
			activity.hotTagAdapter.setItems(activity.hotTagData.getTags());
			activity.hotTagAdapter.notifyDataSetChanged();
		}
	}


}
