/*
 * On every message, whatever it holds, asks AppContext.userCenterPage to redraw its list through
 * notifyDataSetChanged, and does nothing while that page is null.
 */
package com.jalnorix.player.util;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.ui.AppContext;

/**
 * Redraws the downloading list after a task has learnt its total size.
 */
class ListRefreshHandler extends Handler {
	final DownloadTask task;

	ListRefreshHandler(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void handleMessage(Message msg) {
		if (AppContext.userCenterPage != null) {
			AppContext.userCenterPage.notifyDataSetChanged();
		}
	}
}
