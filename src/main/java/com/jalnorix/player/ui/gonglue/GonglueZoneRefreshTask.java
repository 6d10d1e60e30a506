/*
 * Works with the activity's four parallel sets of fields, a feed, a list view and an adapter
 * numbered 1 to 4, and picks one set by a captured tab number. doInBackground calls only that
 * feed's refresh. onPostExecute first stops that list's pull-refresh, then on success reads the
 * feed's newArticleCount to decide whether to redraw and which toast to show. A new tab needs a
 * branch in all three places that switch on the tab.
 */
package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

/**
 * Refreshes the one zone page that activity.currentTab (1 to 4) picks when the task starts, off
 * the UI thread, then ends that page's pull-refresh and reports new items.
 */
class GonglueZoneRefreshTask extends AsyncTask<Void, Void, Boolean> {
    final GonglueZoneActivity activity;
    /**
     * Written once on the UI thread and then read in both later steps; AsyncTask runs onPreExecute
     * before doInBackground, so the background step sees the captured value.
     */
    int refreshingTab;
    GonglueZoneRefreshTask(GonglueZoneActivity activity) { this.activity = activity; }

    @Override
    protected void onPreExecute() {
        // currentTab is read here, on the UI thread, so the background step never reads activity
        // state that the UI thread may be changing.
        refreshingTab = activity.currentTab;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean result = false;
        
        // Any tab outside 1 to 4 refreshes nothing and leaves result false, so the
        // failure toast is shown.
        if (refreshingTab == 1) {
            result = activity.moreFeed1.refresh();
            
        } else if (refreshingTab == 2) {
            result = activity.moreFeed2.refresh();
            
        } else if (refreshingTab == 3) {
            result = activity.moreFeed3.refresh();
            
        } else if (refreshingTab == 4) {
            result = activity.moreFeed4.refresh();
            
        } 
        
        
        return result;
    }


    @Override
    protected void onPostExecute(Boolean result) {
        // The tab captured when the task started picks the page, so a tab switch during the
        // refresh does not change it.
        switch (refreshingTab) {
        // Each of tabs 1 to 4 stops its indicator before the result check, so a failed refresh
        // does not leave the spinner running.
        case 1: {
            activity.moreListView1.finishRefresh();
            break;
        }
        case 2: {
            activity.moreListView2.finishRefresh();
            break;
        }
        case 3: {
            activity.moreListView3.finishRefresh();
            break;
        }
        case 4: {
            activity.moreListView4.finishRefresh();
            break;
        }
        
        
            
        }
        
        // For a tab outside 1 to 4 no indicator was stopped above, and the method returns here
        // after the toast.
        if (!result) {
            //Refresh failed.
            Navigator.showToastMessage(activity.context, activity.context.getString(R.string.refresh_failed));
            return;
        }
        
        
        switch (refreshingTab) {
        case 1: {
            // For example, 3 new articles redraw adapter1 and show the message formatted with 3; 0
            // shows the "none" toast and leaves adapter1 alone.
            if (activity.moreFeed1.newArticleCount > 0) {
                activity.moreAdapter1.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.moreFeed1.newArticleCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            break;
        }
        case 2: {
            if (activity.moreFeed2.newArticleCount > 0) {
                activity.moreAdapter2.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.moreFeed2.newArticleCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            break;
        }
        case 3: {
            if (activity.moreFeed3.newArticleCount > 0) {
                activity.moreAdapter3.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.moreFeed3.newArticleCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            break;
        }
        case 4: {
            if (activity.moreFeed4.newArticleCount > 0) {
                activity.moreAdapter4.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.moreFeed4.newArticleCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            // Page four also updates adapter4, even when it found no new items.
            activity.adapter4.notifyDataSetChanged();
            break;
        }
        
        
        }
        
        
    }
	
}
