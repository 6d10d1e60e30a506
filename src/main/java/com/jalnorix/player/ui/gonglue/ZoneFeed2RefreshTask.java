/*
 * Refreshes feed3 in the background and calls notifyDataSetChanged on adapter3 only when refresh
 * returns true, so an unchanged feed leaves the list as it is.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneFeed2RefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneFeed2RefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.feed3 != null) {
			// With no feed3 the result is false.
			return activity.feed3.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.adapter3.notifyDataSetChanged();
		}
	}
}
