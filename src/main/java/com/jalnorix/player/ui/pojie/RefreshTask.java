/*
 * Reloads the first page for NewPluginPage's pull-to-refresh on a worker thread. On the main
 * thread it then ends the refresh animation and shows one of three toasts.
 */
package com.jalnorix.player.ui.pojie;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class RefreshTask extends AsyncTask<Void, Void, Boolean> {
        final NewPluginPage page;

        RefreshTask(NewPluginPage page) {
            this.page = page;
        }

        protected Boolean loadInBackground(Void... params) {
            return page.loader.fetchFirstPage();
        }

        protected void onLoaded(Boolean result) {
            // The refresh indicator is stopped before any outcome is handled.
            page.listView.finishRefresh();
            if (!result) {
                Navigator.showToastMessage(page.context, page.context.getString(R.string.refresh_failed));
            } else if (page.loader.newItemCount > 0) {
                page.adapter.notifyDataSetChanged();
                Navigator.showToastMessage(page.context, page.context.getString(R.string.new_data_toast_message, Integer.valueOf(page.loader.newItemCount)));
            } else {
                Navigator.showToastMessage(page.context, page.context.getString(R.string.new_data_toast_none));
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return loadInBackground(params);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onLoaded(result);
        }
    }
