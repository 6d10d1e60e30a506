/*
 * Asks the owner's repository for another page of online archives, but only when it reports that
 * more exist, giving 1 for new data, 0 for no more pages and -1 for a failed fetch. The load-more
 * animation always stops first. After that, a failure shows a toast, 0 marks the list as having no
 * more data, and new data redraws the list.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class LoadMoreTask2 extends
        AsyncTask<Void, Void, Integer> {
    final InternetArchiveView owner;
    LoadMoreTask2(InternetArchiveView archiveView) {
        this.owner = archiveView;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        if (owner.appRepository.hasMoreArchives()) {
            if (owner.appRepository.loadMoreArchives(3)) {
                return 1; //返回1，说明加载新数据成功
            } else {
                return -1; //返回-1，说明数据加载失败
            }
        } else {
            return 0; //返回0，说明已到最后一页
        }
    }

    @Override
    protected void onPostExecute(Integer result) {
        showLoadMoreResult(result);
    }

    private void showLoadMoreResult(Integer result) {
        owner.listView.finishLoadMore(); //停止加载更多动画

        switch (result) {
            case -1:
                Navigator.showToast(owner.context, R.string.loadmore_failed);
                break;
            case 0:
                owner.listView.setNoMoreData(); //已到最后一页
                break;
            case 1:
                owner.adapter.notifyDataSetChanged();
                break;
        }
    }
}
