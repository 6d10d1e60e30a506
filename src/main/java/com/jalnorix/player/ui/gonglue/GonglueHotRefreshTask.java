/*
 * Refreshes the hot page's data source off the UI thread. Back on the UI thread it ends the list's
 * pull-refresh and shows one toast: failure, the number of new posts, or that nothing is new.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class GonglueHotRefreshTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueHotPage page;
	GonglueHotRefreshTask(GonglueHotPage page) { this.page = page; }
    
    @Override
	protected Boolean doInBackground(Void... params) {
		return page.dataSource.refresh();
	}

    
    @Override
    protected void onPostExecute(Boolean result) {
    	// The refresh indicator is stopped before the result check, so it also ends when the
    	// refresh fails.
    	page.listView.finishRefresh();
    	if (!result) {
        	//Refresh failed.
    		Navigator.showToastMessage(page.context, page.context.getString(R.string.refresh_failed));
    		return;
    	}
    	
        //Refresh success.
        if (page.dataSource.newPostCount > 0) {
            page.listAdapter.notifyDataSetChanged();
            Navigator.showToastMessage(page.context, page.context.getString(R.string.new_data_toast_message, page.dataSource.newPostCount));
        }
        else {
            Navigator.showToastMessage(page.context, page.context.getString(R.string.new_data_toast_none));
        } 
    	
    }

}
