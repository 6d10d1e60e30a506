/*
 * Loads the archive list into the repository off the UI thread, returning 0 on success and 1 if
 * loading threw. Back on the UI thread it resets the adapter to tab 0 and redraws. It then sets
 * the empty-state text to a no-archives message on success or a load-failed message on failure.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

/**
 * 加载存档数据任务
 */
class LoadArchivesTask extends AsyncTask<Void, Void, Integer> {
    final InternetArchiveView owner;

    LoadArchivesTask(InternetArchiveView archiveView) {
        this.owner = archiveView;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            owner.appRepository.archives = owner.appRepository.loadPlugins(3);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
        return 0;
    }

    @Override
    protected void onPostExecute(Integer result) {
        showLoadResult(result);
    }

    private void showLoadResult(Integer result) {
        owner.adapter.selectTab(0);
        owner.adapter.notifyDataSetChanged();
        owner.updateEmptyState(result != null && result == 0 ? "暂无存档" : "加载存档失败", true);
    }
}
