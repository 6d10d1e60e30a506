/*
 * Fetches the first page for NewPluginPage on a worker thread. When the fetch succeeds, it
 * refreshes the page's adapter and visibility on the main thread. When it fails, nothing on screen
 * changes.
 */
package com.jalnorix.player.ui.pojie;

import android.os.AsyncTask;

class InitialLoadTask extends AsyncTask<Void, Void, Boolean> {
        final NewPluginPage page;

        InitialLoadTask(NewPluginPage page) {
            this.page = page;
        }

        /**
         * Runs on the worker thread through doInBackground.
         */
        protected Boolean loadInBackground(Void... params) {
            return page.loader.fetchFirstPage();
        }

        /**
         * Runs on the main thread through onPostExecute, where touching the views is allowed.
         */
        protected void onLoaded(Boolean result) {
            if (result) {
                page.adapter.notifyDataSetChanged();
                page.updateVisibility();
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
