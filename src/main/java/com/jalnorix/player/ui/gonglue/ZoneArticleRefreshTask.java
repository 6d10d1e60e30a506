/*
 * Refreshes moreFeed2 in the background and notifies moreAdapter2 on the UI thread only when
 * refresh reports a change; a null moreFeed2 yields false, so nothing happens.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneArticleRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneArticleRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.moreFeed2 != null) {
			return activity.moreFeed2.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.moreAdapter2.notifyDataSetChanged();
		}
	}
}
