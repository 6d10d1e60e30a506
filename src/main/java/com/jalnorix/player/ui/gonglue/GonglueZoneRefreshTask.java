package com.jalnorix.player.ui.gonglue;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

/**
 * Refreshes the one zone page picked by activity.pendingCount (1 to 4) off the UI thread, then
 * ends that page's pull-refresh and reports new items.
 */
class GonglueZoneRefreshTask extends AsyncTask<Void, Void, Boolean> {
    final GonglueZoneActivity activity;
    GonglueZoneRefreshTask(GonglueZoneActivity activity) { this.activity = activity; }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean result = false;
        
        // Any pendingCount outside 1 to 4 refreshes nothing and leaves result false, so the
        // failure toast is shown.
        if (activity.pendingCount == 1) {
            result = activity.pageOne.refresh();
            
        } else if (activity.pendingCount == 2) {
            result = activity.pageTwo.refresh();
            
        } else if (activity.pendingCount == 3) {
            result = activity.pageThree.refresh();
            
        } else if (activity.pendingCount == 4) {
            result = activity.pageFour.refresh();
            
        } 
        
        
        return result;
    }


    @Override
    protected void onPostExecute(Boolean result) {
        // pendingCount is read again here, so it must still name the page refreshed in
        // doInBackground; otherwise a different page's refresh view is finished.
        switch (activity.pendingCount) {
        case 1: {
            activity.refreshViewOne.finishRefresh();
            break;
        }
        case 2: {
            activity.refreshViewTwo.finishRefresh();
            break;
        }
        case 3: {
            activity.refreshViewThree.finishRefresh();
            break;
        }
        case 4: {
            activity.refreshViewFour.finishRefresh();
            break;
        }
        
        
            
        }
        
        // The refresh view is finished before this check so the spinner stops on failure too.
        if (!result) {
            //Refresh failed.
            Navigator.showToastMessage(activity.context, activity.context.getString(R.string.refresh_failed));
            return;
        }
        
        
        switch (activity.pendingCount) {
        case 1: {
            if (activity.pageOne.newCount > 0) {
                activity.adapterOne.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.pageOne.newCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            break;
        }
        case 2: {
            if (activity.pageTwo.newCount > 0) {
                activity.adapterTwo.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.pageTwo.newCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            break;
        }
        case 3: {
            if (activity.pageThree.newCount > 0) {
                activity.adapterThree.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.pageThree.newCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            break;
        }
        case 4: {
            if (activity.pageFour.newCount > 0) {
                activity.adapterFour.notifyDataSetChanged();
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_message, activity.pageFour.newCount));
            }
            else {
                Navigator.showToastMessage(activity.context, activity.context.getString(R.string.new_data_toast_none));
            }
            // Page four also updates zoneAdapter, even when it found no new items.
            activity.zoneAdapter.notifyDataSetChanged();
            break;
        }
        
        
        }
        
        
    }
	
}
