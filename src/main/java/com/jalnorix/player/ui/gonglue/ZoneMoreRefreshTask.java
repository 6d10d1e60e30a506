/*
 * Refreshes moreFeed4 in the background and notifies moreAdapter4 on the UI thread only when
 * refresh returns true; a null moreFeed4 yields false and no update.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneMoreRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneMoreRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.moreFeed4 != null) {
			return activity.moreFeed4.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.moreAdapter4.notifyDataSetChanged();
		}
	}
}
