/*
 * Handles the start/pause button of one row in the in-progress list, using the button's Integer
 * tag (0 set by showStopped, 1 by showResumed) to choose a direction. Pausing takes the item out
 * of the wait queue or, failing that, pauses and drops its running task and asks DownloadManager
 * to start the next one. Resuming restarts from the partial .tmp file when one exists: it becomes
 * a running task if fewer than three are active, or a queued entry otherwise. When no such file
 * exists, the user is offered a fresh download through RedownloadConfirmListener. Every list
 * involved is a static one in AppContext, matched by URL ignoring case.
 */
package com.jalnorix.player.ui.center;

import android.view.View;
import android.widget.Toast;

import com.jalnorix.player.R;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.DownloadManager;
import com.jalnorix.player.util.DownloadTask;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.widget.MyAlertDialog;

/**
 * 下载管理-下载状态切换监听.
 */
class DownloadToggleClickListener implements View.OnClickListener {
    /**
     * Row index captured when the adapter bound this row; it is read at click time against
     * AppContext.unfinishedDownloads.
     */
    final int position;

    @Override
    public void onClick(View view) {
        //获取下载信息
        DownloadInfo downloadInfo = AppContext.unfinishedDownloads.get(position);
        // Tag 0 means the row shows the stop icon, which bindView sets for states 2 (waiting) and
        // 3 (downloading), so this click pauses.
        if ((Integer) view.getTag() == 0) {
            //切换为暂停状态(当前显示下载状态)
            adapter.showResumed(view);
            //先检查队列中是否存在该项
            for (int i = 0; i < AppContext.queuedDownloads.size(); i++) {
                DownloadInfo info = AppContext.queuedDownloads.get(i);
                // A queued item has no task yet, so leaving the queue is enough to pause it; the
                // label switches from the waiting text back to a percentage, such as 40% for 400
                // of 1000 bytes.
                if (downloadInfo.getUrl().equalsIgnoreCase(info.getUrl())) {
                    //删除队列中的该项
                    AppContext.queuedDownloads.remove(i);
                    //更新显示为已暂停
                    downloadInfo.getHolder().scheduleView
                            .setText(adapter.formatPercent(
                                    downloadInfo.getTotalSize(),
                                    downloadInfo.getCurrentSize()));
                    //更改DownloadInfo任务为已暂停
                    adapter.updateDownloadState(downloadInfo.getUrl(), 1);
                    return;
                }
            }
            //在正在下载列表中查询该项,并进行停止操作.
            for (int i = 0; i < AppContext.activeDownloads.size(); i++) {
                // The task is fetched from downloadTasks and paused before its entry is removed,
                // because this lookup is how the listener reaches it; freeing the active slot then
                // lets startNext begin a waiting item.
                if (AppContext.activeDownloads.get(i).getUrl()
                        .equalsIgnoreCase(downloadInfo.getUrl())) {
                    //暂停下载
                    AppContext.downloadTasks.get(downloadInfo.getUrl())
                            .pause();
                    //从ActiveList中删除
                    AppContext.activeDownloads.remove(i);
                    //移除Task任务
                    AppContext.downloadTasks.remove(downloadInfo.getUrl());
                    //更改DownloadInfo任务为已暂停.
                    adapter.updateDownloadState(downloadInfo.getUrl(), 1);
                    //调整队列
                    DownloadManager.getInstance(adapter.context).startNext();
                    return;
                }
            }
        } else {
            //切换为下载状态(当前显示暂停状态)
            adapter.showStopped(view);
            //检查文件是否存在
            if (FileUtils.exists(downloadInfo.getPath() + ".tmp")) {
                // This path starts a download only while fewer than three are active: with two
                // active the item starts, with three it joins the queue in state 2.
                if (AppContext.activeDownloads.size() < 3) {
                    boolean running = false;
                    // Guards against starting a second task for a URL that is already in
                    // activeDownloads.
                    for (int i = 0; i < AppContext.activeDownloads.size(); i++) {
                        DownloadInfo info = AppContext.activeDownloads.get(i);
                        if (info.getUrl().equalsIgnoreCase(downloadInfo.getUrl())) {
                            running = true;
                        }
                    }
                    if (!running) {
                        //存放至正在下载列表并启动下载任务
                        downloadInfo.setDownloadState(3);
                        // The task reports progress to the adapter's handler, which writes the
                        // percentage into whichever holder is currently attached to this info.
                        DownloadTask downloadTask = new DownloadTask(adapter.context, downloadInfo, adapter.progressHandler);
                        downloadTask.start2();
                        AppContext.downloadTasks.put(downloadInfo.getUrl(), downloadTask);
                        AppContext.activeDownloads.add(downloadInfo);
                        AppContext.unfinishedDownloads.get(position).setDownloadState(3);
                    } else {
                        Toast.makeText(adapter.context,
                                adapter.context.getString(R.string.download_ing),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    //存到队列
                    AppContext.queuedDownloads.add(downloadInfo);
                    //更改下载状态为队列等待
                    AppContext.unfinishedDownloads.get(position)
                            .setDownloadState(2);
                    //通知视图事件
                    downloadInfo.getHolder().scheduleView
                            .setText(adapter.context.getString(R.string.download_await));
                }
            } else {
                //弹出重新下载的对话框
                MyAlertDialog dialog = new MyAlertDialog(adapter.context);
                // Without the .tmp file there is nothing to resume from, so the user is asked
                // whether to start over; both dialog listeners receive this listener as their
                // parent to reach the adapter.
                dialog.setTitle("温馨提示");
                dialog.setContent("原文件不存在，是否重新下载："
                        + downloadInfo.getName() + "？");
                //添加确定监听器
                dialog.setSureButton("是", new RedownloadConfirmListener(this, downloadInfo));
                //添加取消监听器
                dialog.setCancelButton("否", new RedownloadCancelListener(this));
                dialog.show();
            }
        }
    }

    /**
     * Supplies the context, progress handler, dbHelper and display helpers used above.
     */
    final DownloadingAdapter adapter;

    DownloadToggleClickListener(DownloadingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
