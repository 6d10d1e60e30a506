/*
 * Reloads the first page of new archives in the background, then stops the refresh animation. It
 * reports by toast either a failure, the number of new items taken from the repository's
 * newItemCount, or that there are none. The list is redrawn only when new items arrived.
 */
package com.jalnorix.player.ui.cundang;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

//读取新数据
class RefreshNewArchivesTask extends AsyncTask<Void, Void, Boolean> {

    final NewArchivePanel panel;

    RefreshNewArchivesTask(NewArchivePanel panel) {
        this.panel = panel;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return panel.dataSource.fetchFirstPage();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        showRefreshResult(result);
    }

    private void showRefreshResult(Boolean result) {
        panel.listView.finishRefresh(); //停止刷新动画
        if (!result) {
            Navigator.showToastMessage(panel.context, panel.context.getString(R.string.refresh_failed)); //加载数据失败
        } else if (panel.dataSource.newItemCount > 0) {
            panel.adapter.notifyDataSetChanged();
            // The count fills the message string's format argument; for example, 5 new items gives
            // that message with 5.
            Navigator.showToastMessage(panel.context, panel.context.getString(R.string.new_data_toast_message, panel.dataSource.newItemCount));
        } else {
            Navigator.showToastMessage(panel.context, panel.context.getString(R.string.new_data_toast_none));
        }
    }
}
