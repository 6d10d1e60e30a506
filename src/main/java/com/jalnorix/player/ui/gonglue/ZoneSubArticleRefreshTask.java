/*
 * Refreshes moreFeed3 in the background and notifies moreAdapter3 on the UI thread only when
 * refresh returns true; a null moreFeed3 gives false and no update.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneSubArticleRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneSubArticleRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.moreFeed3 != null) {
			return activity.moreFeed3.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.moreAdapter3.notifyDataSetChanged();
		}
	}
}
