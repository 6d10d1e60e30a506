/*
 * Runs the hot page's first data load off the UI thread. On success it redraws the list and
 * recomputes whether the list or the load hint shows; on failure it leaves the views as they are
 * and shows no message.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

class GonglueInitLoadTask extends AsyncTask<Void, Void, Boolean> {
	final GonglueHotPage page;
	GonglueInitLoadTask(GonglueHotPage page) { this.page = page; }
    
    @Override
	protected Boolean doInBackground(Void... params) {
		return page.dataSource.refresh();
	}
    
    @Override
    protected void onPostExecute(Boolean result) {
        if (!result) {
            return;
        }
        
        page.listAdapter.notifyDataSetChanged();
        page.updateVisibility();
    }

}
