/*
 * Reloads liked archives in the background through refreshLikedArchives. Back on the UI thread it
 * ends the pull-to-refresh and toasts the outcome: a failure message, the number of new items, or
 * a message that nothing is new.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class RefreshTask extends AsyncTask<Void, Integer, Boolean> {
    final CollectArchiveView collectView;

    RefreshTask(CollectArchiveView collectView){
        this.collectView = collectView;
    }

    protected Boolean refreshData(Void... params) {
        return Boolean.valueOf(this.collectView.appRepository.refreshLikedArchives(3));
    }

    protected void showRefreshResult(Boolean result) {
        // Runs before any branch, so the refresh indicator stops even when the refresh failed.
        this.collectView.listView.finishRefresh();
        Object message;
        if (!result.booleanValue()) {
            Navigator.showToast(this.collectView.context, R.string.refresh_failed);
        } else if (this.collectView.appRepository.newLikedCount > 0) {
            this.collectView.adapter.selectTab(1);
            this.collectView.adapter.notifyDataSetChanged();
            // The count fills the format slot of the new-data message; e.g. a newLikedCount of 3
            // puts 3 into the text.
            message = String.format(this.collectView.context.getString(R.string.new_data_toast_message), new Object[] { Integer.valueOf(this.collectView.appRepository.newLikedCount) });
            Navigator.showToastMessage(this.collectView.context, (String) message);
        } else {
            Navigator.showToast(this.collectView.context, R.string.new_data_toast_none);
        }

    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return refreshData(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showRefreshResult(result);
    }
}
