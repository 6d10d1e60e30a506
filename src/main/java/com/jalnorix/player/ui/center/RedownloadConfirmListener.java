/*
 * Restarts a download whose partial file is missing. It deletes the stored record by URL and drops
 * the first matching entry from AppContext.unfinishedDownloads. It then resets the same
 * DownloadInfo to zero bytes, passes it to DownloadManager.addDownload and closes the dialog.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.DownloadManager;
import com.jalnorix.player.widget.DialogClickListener;

/**
 * 下载管理-重下下载监听-确定事件.
 */
class RedownloadConfirmListener implements DialogClickListener {
    final DownloadInfo downloadInfo;

    final DownloadToggleClickListener parent;

    @Override
    public void onClick(Dialog dialog) {
        //删除数据库中的任务
        parent.adapter.dbHelper.deleteByUrl(downloadInfo.getUrl());
        //移除原来下载任务列表中的任务
        int size = AppContext.unfinishedDownloads.size();
        // The size is read once before the loop; the break right after the removal keeps the index
        // from running past the shortened list.
        for (int i = 0; i < size; i++) {
            if (downloadInfo.getUrl().equalsIgnoreCase(
                    AppContext.unfinishedDownloads.get(i).getUrl())) {
                AppContext.unfinishedDownloads.remove(i);
                break;
            }
        }
        //置当前文件大小为0
        downloadInfo.setCurrentSize(0);
        //重新添加该项到下载列表
        DownloadManager.getInstance(parent.adapter.context).addDownload(downloadInfo);
        dialog.dismiss();
    }

    RedownloadConfirmListener(DownloadToggleClickListener parent, DownloadInfo downloadInfo) {
        this.parent = parent;
        this.downloadInfo = downloadInfo;
    }
}
