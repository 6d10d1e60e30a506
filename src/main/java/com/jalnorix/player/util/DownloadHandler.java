/*
 * Receives UrlResolveThread's result code on the looper of the thread that created it. Codes 0 and
 * 1 mean the URL can be downloaded: it broadcasts completion if the URL already finished, shows a
 * toast if it is active, and otherwise starts or queues a DownloadTask. Any other code hands the
 * URL to Navigator.openCenterWeb.
 */
package com.jalnorix.player.util;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;

class DownloadHandler extends Handler {

	final DownloadManager manager;

	final DownloadInfo info;

	DownloadHandler(DownloadManager manager2, DownloadInfo info2) {
		manager = manager2;
		info = info2;
	}

	@Override
	public void handleMessage(Message message) {
		if ((message.what == 0) || (message.what == 1)) {
			if (manager.isFinished(info)) {
				Navigator.sendBroadcastWithExtras(manager.context, "com.liux.app.action.DOWNLOAD_COMPLETE", new DownloadCompleteExtras(this));
			} else if (manager.isDownloading(info)) {
				Navigator.showToastMessageWithDuration(manager.context, "'" + info.getName() + "'已在下载列表中", 500);
			} else {
				// At most three active downloads: with two active the new one starts in state 3;
				// with three it is queued in state 2.
				if (3 > AppContext.activeDownloads.size()) {
					info.setDownloadState(3);
					AppContext.activeDownloads.add(info);
					DownloadTask downloadTask1 = new DownloadTask(manager.context, info);
					downloadTask1.start2();
					AppContext.downloadTasks.put(info.getUrl(), downloadTask1);
				} else {
					info.setDownloadState(2);
					AppContext.queuedDownloads.add(info);
					DownloadTask downloadTask1 = new DownloadTask(manager.context, info);
					// The queued task is not stored in downloadTasks; startNext later builds a new
					// task for the head of the queue.
					downloadTask1.cancel();
					downloadTask1.start2();
				}
				// Both branches store the row and put the info at the front of
				// unfinishedDownloads.
				manager.store.insertDownload(info);
				AppContext.unfinishedDownloads.add(0, info);
				if (AppContext.userCenterPage != null) {
					AppContext.userCenterPage.notifyDataSetChanged();
				}

				Navigator.showToastMessageWithDuration(manager.context, "正在下载：" + info.getName(), 500);
			}
		} else {
			Navigator.openCenterWeb(manager.context, info.getUrl());
		}
	}
}
