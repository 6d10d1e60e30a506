/*
 * Fetches the next page of liked archives in the background and reports one of three outcomes to
 * the UI thread: 1 when new data arrived, 0 when nothing more is available, and -1 when the fetch
 * failed. The UI side then toasts the failure, marks the end of the list, or redraws.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class LoadMoreTask extends AsyncTask<Void, Integer, Integer> {
    final CollectArchiveView collectView;

    LoadMoreTask(CollectArchiveView collectView){
        this.collectView = collectView;
    }

    protected Integer loadMore(Void... params) {
        Integer result;
        // hasMoreLiked is checked first, so no fetch is attempted once the end is known.
        if (this.collectView.appRepository.hasMoreLiked()) {
            if (this.collectView.appRepository.loadMoreLikedArchives(3))
                result = Integer.valueOf(1);
            else
                result = Integer.valueOf(-1);
        }else{
            result = Integer.valueOf(0);
        }

        return result;
    }

    protected void showLoadMoreResult(Integer result) {
        // Called before the switch, so the footer leaves its loading state for every outcome.
        this.collectView.listView.finishLoadMore();
        switch (result.intValue()) {
            case -1:
                Navigator.showToast(this.collectView.context, R.string.loadmore_failed);
                break;
            case 0:
                // Tells the list there is nothing further to load.
                this.collectView.listView.setNoMoreData();
                break;
            case 1:
                this.collectView.adapter.notifyDataSetChanged();
                break;
        }

    }

    @Override
    protected Integer doInBackground(Void... params) {
        return loadMore(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        showLoadMoreResult(result);
    }
}
