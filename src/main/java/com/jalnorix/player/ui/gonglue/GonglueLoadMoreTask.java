/*
 * Loads the next page of hot articles in the background and reports the outcome to the UI thread
 * as an integer: 1 means loaded, 0 means there are no more pages, and -1 means the load failed.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class GonglueLoadMoreTask extends AsyncTask<Void, Void, Integer> {
	final GonglueHotPage page;
	GonglueLoadMoreTask(GonglueHotPage page) { this.page = page; }

	@Override
	protected Integer doInBackground(Void... params) {
        int result = 0;
        if (page.dataSource.hasMore()) {
        	// A result of 0 comes only from hasMore returning false, while 1 or -1 come only from
        	// an actual load attempt.
        	result = page.dataSource.loadNextPage() ? 1 : -1;
        }
        return result;
	}
	
    @Override
    protected void onPostExecute(Integer result) {
    	// The load-more indicator ends in every case, before the outcome is handled.
    	page.listView.finishLoadMore();
    	switch (result) {
		case 1: {
	        page.listAdapter.notifyDataSetChanged();
			break;
		}
		case 0: {
			page.listView.setNoMoreData();
			break;
		}
		case -1: {
			//Load more failed.
			Navigator.showToastMessage(page.context, page.context.getString(R.string.loadmore_failed));
			break;
		}
		}
        
    }
}
