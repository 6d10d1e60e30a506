/*
 * Fetches the first page of new archives off the UI thread. Only on success does it redraw the
 * panel's list and re-check whether the list or the empty message shows; on failure the panel is
 * left unchanged.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

//加载最新存档第一页
class CheckNewArchivesTask extends AsyncTask<Void, Void, Boolean> {
    final NewArchivePanel panel;
    CheckNewArchivesTask(NewArchivePanel panel) {
        this.panel = panel;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return panel.dataSource.fetchFirstPage();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onLoaded(result);
    }

    private void onLoaded(Boolean result) {
        if (result) {
            panel.adapter.notifyDataSetChanged();
            panel.updateVisibility();
        }
    }
}
