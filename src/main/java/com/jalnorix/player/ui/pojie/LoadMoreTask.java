/*
 * Loads the next page for NewPluginPage on a worker thread. The outcome comes back as an Integer
 * code, which onLoaded turns into list state on the main thread.
 */
package com.jalnorix.player.ui.pojie;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class LoadMoreTask extends AsyncTask<Void, Void, Integer> {
        final NewPluginPage page;

        LoadMoreTask(NewPluginPage page) {
            this.page = page;
        }

        protected Integer loadInBackground(Void... params) {
            // Code 0 means the loader reported no more pages and no fetch was made. Code 1 means
            // fetchNextPage succeeded, and -1 means it failed.
            int result = 0;
            if (page.loader.hasMorePages()) {
                result = page.loader.fetchNextPage() ? 1 : -1;
            }
            return Integer.valueOf(result);
        }

        protected void onLoaded(Integer result) {
            // The load-more indicator is stopped for every outcome, before the code is handled.
            page.listView.finishLoadMore();
            switch (result.intValue()) {
                case 0:
                    // When there are no more pages, the list is told so, and the adapter is not
                    // notified.
                    page.listView.setNoMoreData();
                    break;
                case 1:
                    page.adapter.notifyDataSetChanged();
                    break;
                case -1:
                    // On failure the rows already shown stay, and only a toast reports the error.
                    Navigator.showToastMessage(page.context, page.context.getString(R.string.loadmore_failed));
                    break;
            }
        }

        @Override
        protected Integer doInBackground(Void... params) {
            return loadInBackground(params);
        }

        @Override
        protected void onPostExecute(Integer result) {
            onLoaded(result);
        }
    }
