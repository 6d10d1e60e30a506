/*
 * Refreshes feed2 in the background and calls notifyDataSetChanged on adapter2 only when refresh
 * returns true, so an unchanged feed leaves the list as it is.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneFeedRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneFeedRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.feed2 != null) {
			// With no feed2 the result is false.
			return activity.feed2.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.adapter2.notifyDataSetChanged();
		}
	}
}
