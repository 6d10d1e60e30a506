/*
 * Fetches the next page of new archives when more exist, encoding the outcome as 1 for new data, 0
 * for no more pages and -1 for a failed fetch. The list's load-more animation is stopped before
 * the outcome is handled, so it ends in every case.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

//加载更多存档
class LoadMoreNewArchivesTask extends AsyncTask<Void, Void, Integer> {
    final NewArchivePanel panel;
    LoadMoreNewArchivesTask(NewArchivePanel panel) {
        this.panel = panel;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        if (panel.dataSource.hasMorePages()) {
            if (panel.dataSource.fetchNextPage()) {
                return 1; //返回1，说明加载新数据成功
            } else {
                return -1; //加载失败
            }
        } else {
            return 0; //0，说明已经到最后一页
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        showLoadMoreResult(result);
    }

    private void showLoadMoreResult(Integer result) {
        panel.listView.finishLoadMore(); //停止加载更多动画

        // Only code 1 redraws the list; -1 shows a toast, and 0 marks the list as having no more
        // data.
        switch (result) {
            case -1:
                Navigator.showToastMessage(panel.context, panel.context.getString(R.string.loadmore_failed));
                break;
            case 0:
                panel.listView.setNoMoreData(); //已到最后一页
                break;
            case 1:
                panel.adapter.notifyDataSetChanged();
                break;
        }
    }
}
