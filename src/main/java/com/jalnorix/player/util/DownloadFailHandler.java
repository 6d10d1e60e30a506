package com.jalnorix.player.util;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.ui.AppContext;

/**
 * Runs when a running task stops on an error before its file is complete. As a pause by hand
 * does, it leaves the running lists and shows as paused (state 1), keeping its .tmp file for a
 * later start, and the next queued download starts.
 */
class DownloadFailHandler extends Handler {
	final DownloadTask task;

	DownloadFailHandler(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		String url = task.info.getUrl();
		for (int i = 0; i < AppContext.activeDownloads.size(); i++) {
			if (url.equalsIgnoreCase(AppContext.activeDownloads.get(i).getUrl())) {
				AppContext.activeDownloads.remove(i);
				break;
			}
		}
		AppContext.downloadTasks.remove(url);
		task.info.setDownloadState(1);
		for (int i = 0; i < AppContext.unfinishedDownloads.size(); i++) {
			if (url.equalsIgnoreCase(AppContext.unfinishedDownloads.get(i).getUrl())) {
				AppContext.unfinishedDownloads.get(i).setDownloadState(1);
				break;
			}
		}
		if (AppContext.userCenterPage != null) {
			AppContext.userCenterPage.notifyDataSetChanged();
		}
		DownloadManager.getInstance(task.context).startNext();
	}
}
