/*
 * Tracks one download. start2 runs a DownloadThread, and notifyProgress, updatePath,
 * updateTotalSize and markFinished copy each change onto the matching
 * AppContext.unfinishedDownloads entry and the DownloadTable row. Progress goes to an optional
 * listener Handler, and completion to completeHandler. pause and cancel only set flags.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.database.DownloadTable;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DownloadTask {
	private Handler listener;
	Context context;
	String savedPath;
	DownloadInfo info;
	boolean paused = false;
	boolean resumed = false;
	boolean cancelled = false;
	/**
	 * notifyProgress divides by this, so it must hold the total size before the first progress
	 * call.
	 */
	int totalBytes = 0;
	/**
	 * Static and shared by all tasks; each constructor overwrites it with its own info's current
	 * size.
	 */
	public static int lastSize = 0;

	private DownloadTable store;

	Handler completeHandler = new DownloadFinishHandler(this);

	Handler failHandler = new DownloadFailHandler(this);


	public DownloadTask(Context context, DownloadInfo info) {
		this(context, info, null);
	}

	public DownloadTask(Context context, DownloadInfo info, Handler listener) {
		this.context = context;
		this.info = info;
		this.listener = listener;
		this.store = new DownloadTable(context);
		DownloadTask.lastSize = (int) info.getCurrentSize();
		// State 1 marks a resumed download.
		if (info.getDownloadState() == 1) {
			resumed = true;
		} else {
			resumed = false;
		}
	}

	void notifyProgress(double percent2) {
		// percent2 is bytes done: 512000 of 1024000 gives 50, while 1023999 truncates to 99, so
		// completion fires only when the count reaches the total exactly.
		int percent = (int) (percent2 / totalBytes * 100);
		Message message = new Message();
		Bundle data = new Bundle();
		data.putInt("schedule", percent);
		data.putSerializable("data", info);
		message.setData(data);

		if (percent == 100) {
			this.completeHandler.sendEmptyMessage(0);
		}
		// Every progress call writes the size to memory and the database, before the listener is
		// told.
		this.updateSize((int) percent2, info.getUrl());
		if (listener != null) {
			listener.sendMessage(message);
		}
	}


	private void updateSize(int size, String strUrl) {
		for (int i = 0; i < AppContext.unfinishedDownloads.size(); i++) {
			if (strUrl.equalsIgnoreCase(AppContext.unfinishedDownloads.get(i)
					.getUrl())) {
				AppContext.unfinishedDownloads.get(i).setCurrentSize(size);
				break;
			}
		}
		store.updateCurrentSize(size, strUrl);
	}

	void updatePath(String path, String strUrl) {
		for (int i = 0; i < AppContext.unfinishedDownloads.size(); i++) {
			if (strUrl.equalsIgnoreCase(AppContext.unfinishedDownloads.get(i)
					.getUrl())) {
				AppContext.unfinishedDownloads.get(i).setPath(path);
				break;
			}
		}
		store.updateFilePath(path, strUrl);
	}

	final void updateTotalSize(int total, String strUrl) {
		for (int i = 0; i < AppContext.unfinishedDownloads.size(); i++) {
			if (strUrl.equalsIgnoreCase(AppContext.unfinishedDownloads.get(i)
					.getUrl())) {
				AppContext.unfinishedDownloads.get(i).setTotalSize(total);
				// The list refresh message is sent only when an unfinished entry matches, but the
				// database is updated either way.
				totalSizeHandler.sendMessage(new Message());
				break;
			}
		}
		store.updateTotalSize(total, strUrl);
	}

	/**
	 * Field initializers all run before the constructor body, so this is set before any method can
	 * use it even though it is declared below them.
	 */
	private Handler totalSizeHandler = new ListRefreshHandler(this);

	public void start2() {
		DownloadThread thread = new DownloadThread(this);
		thread.start();
	}

	public void setListener(Handler listener) {
		this.listener = listener;
	}

	public void markFinished(String strUrl) {
		for (int i = 0; i < AppContext.unfinishedDownloads.size(); i++) {
			if (strUrl.equalsIgnoreCase(AppContext.unfinishedDownloads.get(i)
					.getUrl())) {
				AppContext.unfinishedDownloads.get(i).setIsfinish(true);
				break;
			}
		}
		store.updateFinished(true, strUrl);
	}

	/**
	 * Opens a connection and returns its Content-Length: -1 when the server gives none, and 0 on a
	 * malformed URL or I/O error.
	 */
	public int getContentLength2(String strUrl) {
		HttpURLConnection conn;
		try {
			conn = (HttpURLConnection) new URL(strUrl).openConnection();
			return conn.getContentLength();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public void pause() {
		this.paused = true;
	}

	public void cancel() {
		this.cancelled = true;
	}
}
