/*
 * Removes one unfinished download after the user confirms. It stops and forgets any running task,
 * drops the entry from the shared lists, and deletes the partial .tmp file and the stored record.
 * It then refreshes the adapter published as AppContext.userCenterPage, shows a toast and lets
 * DownloadManager start the next waiting item. Matching is by URL ignoring case, and only the
 * first match in each list is removed.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.DownloadManager;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.DialogClickListener;

/**
 * 下载管理-删除下载项确定事件.
 */
class RemoveConfirmListener implements DialogClickListener {
    final DownloadManagerView parent;

    final DownloadInfo downloadInfo;

    @Override
    public void onClick(Dialog dialog) {
        //1.获正在下载信息
        int activeSize = AppContext.activeDownloads.size();
        // The task is paused while it can still be found in downloadTasks; a paused item has no
        // active entry and skips this step.
        for (int i = 0; i < activeSize; i++) {
            if (downloadInfo.getUrl().equalsIgnoreCase(
                    AppContext.activeDownloads.get(i).getUrl())) {
                //停止下载
                AppContext.downloadTasks.get(downloadInfo.getUrl()).pause();
                //清除该下载任务
                AppContext.downloadTasks.remove(downloadInfo.getUrl());
                //从正在下载队列中删除该项
                AppContext.activeDownloads.remove(i);
                break;
            }
        }
        //2.从未完成下载项中删除该项
        int size = AppContext.unfinishedDownloads.size();
        for (int i = 0; i < size; i++) {
            if (downloadInfo.getUrl().equalsIgnoreCase(
                    AppContext.unfinishedDownloads.get(i).getUrl())) {
                AppContext.unfinishedDownloads.remove(i);
                break;
            }
        }
        //3.移除临时文件
        FileUtils.deletePath(downloadInfo.getPath() + ".tmp");
        //4.移除数据库中的任务
        parent.dbHelper.deleteByUrl(downloadInfo.getUrl());
        dialog.dismiss();
        //刷新UI
        if (AppContext.userCenterPage != null) {
            AppContext.userCenterPage.notifyDataSetChanged();
        }
        //提示
        Navigator.showToastMessageWithDuration(parent.appContext,
                "已成功移除下载项：" + downloadInfo.getName(), 0);
        // Runs last, once the active slot and the lists are updated, so the next waiting download
        // can take the slot.
        DownloadManager.getInstance(parent.context).startNext();
    }

    RemoveConfirmListener(DownloadManagerView parent, DownloadInfo downloadInfo) {
        this.parent = parent;
        this.downloadInfo = downloadInfo;
    }

}
