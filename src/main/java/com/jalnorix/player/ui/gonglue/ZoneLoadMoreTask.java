package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class ZoneLoadMoreTask extends AsyncTask<Void, Void, Integer> {
	final GonglueZoneActivity activity;
	int loadingTab;
	
	ZoneLoadMoreTask(GonglueZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	protected void onPreExecute() {
		loadingTab = activity.currentTab;
	}
	
	// 1: next page loaded, -1: loading failed, 0: no more pages
	@Override
	protected Integer doInBackground(Void... params) {
		// currentTab picks the feed: 1 channel, 2 article, 3 sub-article, 4 more. The selected
		// feed must already exist.
		if (loadingTab == 1) {
			if (activity.moreFeed1.hasMorePages()) {
				return activity.moreFeed1.loadNextPage() ? 1 : -1;
			}
		} else if (loadingTab == 2) {
			if (activity.moreFeed2.hasMorePages()) {
				return activity.moreFeed2.loadNextPage() ? 1 : -1;
			}
		} else if (loadingTab == 3) {
			if (activity.moreFeed3.hasMorePages()) {
				return activity.moreFeed3.loadNextPage() ? 1 : -1;
			}
		} else if (loadingTab == 4) {
			if (activity.moreFeed4.hasMorePages()) {
				return activity.moreFeed4.loadNextPage() ? 1 : -1;
			}
		}
		// Also reached for currentTab 0 or any other value, and when the selected feed has no
		// more pages.
		return 0;
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		// The tab captured when the task started picks the list, so a tab switch during loading
		// does not change it. The load-more state of that list ends first, whatever the result.
		if (loadingTab == 1) {
			activity.moreListView1.finishLoadMore();
		} else if (loadingTab == 2) {
			activity.moreListView2.finishLoadMore();
		} else if (loadingTab == 3) {
			activity.moreListView3.finishLoadMore();
		} else if (loadingTab == 4) {
			activity.moreListView4.finishLoadMore();
		}
		switch (result) {
		case 1:
			if (loadingTab == 1) {
				activity.moreAdapter1.notifyDataSetChanged();
			} else if (loadingTab == 2) {
				activity.moreAdapter2.notifyDataSetChanged();
			} else if (loadingTab == 3) {
				activity.moreAdapter3.notifyDataSetChanged();
			} else if (loadingTab == 4) {
				activity.moreAdapter4.notifyDataSetChanged();
			}
			break;
		case 0:
			if (loadingTab == 1) {
				activity.moreListView1.setNoMoreData();
			} else if (loadingTab == 2) {
				activity.moreListView2.setNoMoreData();
			} else if (loadingTab == 3) {
				activity.moreListView3.setNoMoreData();
			} else if (loadingTab == 4) {
				activity.moreListView4.setNoMoreData();
			}
			break;
		case -1:
			// On failure only a toast is shown.
			Navigator.showToastMessageWithDuration(activity.context, activity.getString(R.string.loadmore_failed), 500);
			break;
		}
	}
}
