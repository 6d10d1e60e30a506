/*
 * Refreshes moreFeed1 in the background and notifies moreAdapter1 on the UI thread only when
 * refresh returns true; a null moreFeed1 yields false and no update.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneChannelRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneChannelRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.moreFeed1 != null) {
			return activity.moreFeed1.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.moreAdapter1.notifyDataSetChanged();
		}
	}
}
