/*
 * Completion step of a DownloadTask. It edits AppContext's shared download lists and
 * downloadTasks, then asks the user-center and center pages to redraw if they exist. It broadcasts
 * last and hands over to the manager's queue.
 */
package com.jalnorix.player.util;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.ui.AppContext;

/**
 * Runs when a task's file is complete: marks it finished, moves it from the running and
 * unfinished lists to the finished list, broadcasts the completion with its path and type, and
 * starts the next queued download.
 */
class DownloadFinishHandler extends Handler {
	final DownloadTask task;

	DownloadFinishHandler(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		String url = task.info.getUrl();
		task.markFinished(url);
		// URLs are compared ignoring case, and only the first match is removed; breaking right
		// after remove also avoids skipping the element that shifts into index i.
		for (int i = 0; i < AppContext.activeDownloads.size(); i++) {
			if (url.equalsIgnoreCase(AppContext.activeDownloads.get(i).getUrl())) {
				AppContext.activeDownloads.remove(i);
				break;
			}
		}
		AppContext.downloadTasks.remove(url);
		for (int i = 0; i < AppContext.unfinishedDownloads.size(); i++) {
			if (url.equalsIgnoreCase(AppContext.unfinishedDownloads.get(i).getUrl())) {
				// remove(i) returns the entry, which goes to the front of the finished list so the
				// newest completion comes first.
				AppContext.finishedDownloads.add(0, AppContext.unfinishedDownloads.remove(i));
				break;
			}
		}
		// Each page is null when it has not been built, in which case only the lists change.
		if (AppContext.userCenterPage != null) {
			AppContext.userCenterPage.notifyDataSetChanged();
		}
		if (AppContext.centerPage != null) {
			AppContext.centerPage.notifyDataSetChanged();
		}
		DownloadManager manager = DownloadManager.getInstance(task.context);
		Navigator.sendBroadcastWithExtras(task.context, "com.liux.app.action.DOWNLOAD_COMPLETE",
				new DownloadCompleteParams(manager, task.info));
		// Runs after this task has left the running list, so the next queued download can take its
		// place.
		manager.startNext();
	}
}
