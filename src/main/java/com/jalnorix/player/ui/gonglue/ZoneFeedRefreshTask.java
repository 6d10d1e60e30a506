package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneFeedRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneFeedRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.feedA != null) {
			// With no feedA the result is false.
			return activity.feedA.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		// The adapter is notified only when refresh reports a change.
		if (changed) {
			activity.feedAAdapter.notifyDataSetChanged();
		}
	}
}
