/*
 * Runs a full search refresh in the background. It switches the activity to panel 1 before the
 * refresh and to panel 2 after it, notifying the adapter in between when one exists.
 */
package com.jalnorix.player.ui.common;

import android.os.AsyncTask;

class SearchLoadTask extends AsyncTask<Void, Void, Void> {
	
	final SearchActivity activity;

	SearchLoadTask(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		activity.showPanel(1);
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The boolean from refresh is discarded, so panel 2 is shown whether or not the refresh
		// succeeded.
		activity.searchData.refresh();
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		showResult(result);
	}

	protected void showResult(Void result) {
		if(activity.resultAdapter != null){
			activity.resultAdapter.notifyDataSetChanged();
		}
		activity.showPanel(2);
	}


}
