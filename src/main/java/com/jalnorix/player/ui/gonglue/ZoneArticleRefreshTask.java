package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class ZoneArticleRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneArticleRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.articleFeed != null) {
			// With no article feed the result is false.
			return activity.articleFeed.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		// The adapter is notified only when refresh reports a change.
		if (changed) {
			activity.articleAdapter.notifyDataSetChanged();
		}
	}
}
