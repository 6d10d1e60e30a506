/*
 * Refreshes feed4 in the background and calls notifyDataSetChanged on adapter4 only when refresh
 * returns true, so an unchanged feed leaves the list as it is.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneFeed3RefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneFeed3RefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.feed4 != null) {
			// With no feed4 the result is false.
			return activity.feed4.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.adapter4.notifyDataSetChanged();
		}
	}
}
