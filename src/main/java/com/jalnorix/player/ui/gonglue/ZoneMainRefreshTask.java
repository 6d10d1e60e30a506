/*
 * Refreshes feed1 in the background; on the UI thread it notifies adapter1 only if the feed
 * changed, but always shows the scroll view and hides both loading views, so the screen leaves its
 * loading state even when nothing changed or feed1 is null.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;
import android.view.View;

class ZoneMainRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueZoneActivity activity;

	ZoneMainRefreshTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		if (activity.feed1 != null) {
			return activity.feed1.refresh();
		}
		return false;
	}

	@Override
	protected void onPostExecute(Boolean changed) {
		if (changed) {
			activity.adapter1.notifyDataSetChanged();
		}
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.loadView.setVisibility(View.GONE);
		activity.moreLoadView.setVisibility(View.GONE);
	}
}
