/*
 * Refreshes the activity's dataSource off the UI thread, then on the UI thread notifies the list
 * adapter and swaps the loading view for the scroll view, whatever the refresh did.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;
import android.view.View;

class GonglueLoadTask extends AsyncTask<Void, Void, Void> {
	final GonglueActivity activity;
	
	GonglueLoadTask(GonglueActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		activity.dataSource.refresh();
		return null;
	}
	
	@Override
	protected void onPostExecute(Void arg) {
		activity.listAdapter.notifyDataSetChanged();
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.loadView.setVisibility(View.GONE);
	}
}
