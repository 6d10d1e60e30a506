/*
 * Loads the liked-archive list off the UI thread into appRepository.likedArchives, then on the UI
 * thread selects adapter tab 1, redraws the list and recomputes the empty-state view.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

class CollectLoadTask extends AsyncTask<Void, Integer, Integer> {
    final CollectArchiveView collectView;

    CollectLoadTask(CollectArchiveView collectArchiveView){
        this.collectView = collectArchiveView;
    }

    protected Integer loadCollectData(Void... params) {
        Integer result = 0;
        try {
            // If loadArchives throws, the assignment is skipped, so the previous list stays in
            // place; the exception is only printed.
            this.collectView.appRepository.likedArchives = this.collectView.appRepository.loadArchives(3);
        } catch (Exception e) {
            e.printStackTrace();
            result = 1;
        }
        return result;
    }

    protected void showCollectResult(Integer result) {
        // Uses collectView.adapter directly, so the task has to be started after loadData has
        // created it.
        this.collectView.adapter.selectTab(1);
        this.collectView.adapter.notifyDataSetChanged();
        this.collectView.updateEmptyState("暂无收藏", true);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        return loadCollectData(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        showCollectResult(result);
    }
}
