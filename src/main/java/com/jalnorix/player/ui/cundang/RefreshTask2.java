/*
 * Refreshes the owner's online archive list in the background and, after stopping the refresh
 * animation, shows a toast for a failure, the new-archive count, or that nothing is new. When new
 * archives arrived, the adapter is first reset to tab 0 and redrawn; otherwise the list is not
 * redrawn.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class RefreshTask2 extends AsyncTask<Void, Void, Boolean> {
    final InternetArchiveView owner;

    RefreshTask2(InternetArchiveView archiveView) {
        this.owner = archiveView;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return owner.appRepository.refreshArchives(3);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showRefreshResult(result);
    }

    private void showRefreshResult(Boolean result) {
        owner.listView.finishRefresh(); //停止刷新动画
        if (!result) {
            Navigator.showToast(owner.context, R.string.refresh_failed); //加载数据失败
        } else if (owner.appRepository.newArchiveCount > 0) {
            owner.adapter.selectTab(0);
            owner.adapter.notifyDataSetChanged();
            // String.format puts newArchiveCount into the message, for example 2.
            String msg = String.format(owner.context.getString(R.string.new_data_toast_message), owner.appRepository.newArchiveCount);
            Navigator.showToastMessage(owner.context, msg);
        } else {
            Navigator.showToast(owner.context, R.string.new_data_toast_none);
        }
    }
}
