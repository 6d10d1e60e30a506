/*
 * Coordinates downloads through shared lists on AppContext: active, queued, finished and
 * unfinished downloads, plus the URL-to-task map downloadTasks. addDownload broadcasts completion
 * for a finished URL, shows a toast for an active one, and otherwise runs UrlResolveThread, whose
 * result DownloadHandler uses to start or queue a task. startNext moves the head of the queue into
 * the active list. Every URL lookup here ignores case.
 */
package com.jalnorix.player.util;

import android.content.Context;
import android.os.Handler;

import com.jalnorix.player.database.DownloadTable;
import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadManager {

	private static DownloadManager instance;

	/**
	 * Set only by getInstance, which replaces it on each call; it is null for a manager built
	 * directly with new.
	 */
	Context context;

	DownloadTable store;

	public DownloadManager(Context context) {
		this.store = new DownloadTable(context);
	}

	public static DownloadManager getInstance(Context context) {
		if (instance == null)
			instance = new DownloadManager(context);
		instance.context = context;
		return instance;
	}

	// Scans the response headers for a Content-Disposition filename.
	public static String getFilename(HttpURLConnection connection) {
		// Header indexes run from 0 until getHeaderField returns null at the end of the headers,
		// and "" is returned when no Content-Disposition filename turns up.
		int i = 0;
		try {
			while (true) {
				String header = connection.getHeaderField(i);
				if (header == null) {
					return "";
				}
				// Re-reads the header's ISO-8859-1 bytes as UTF-8 so a filename sent as raw UTF-8
				// bytes decodes to the right characters.
				String str = new String(header.getBytes("ISO-8859-1"), "utf8");
				String key = connection.getHeaderFieldKey(i);
				if (key != null && "content-disposition".equals(key.toLowerCase())) {
					// The leading greedy .* makes the match take the text after the last filename=
					// in the header.
					Matcher localMatcher = Pattern.compile(".*filename=(.*)").matcher(str.toLowerCase());
					if (localMatcher.find()) {
						// Strips the surrounding quotes when the value is quoted. The
						// match runs on lowercased text, so filename="Game.apk" gives game.apk.
						String filename = localMatcher.group(1);
						if (filename.length() >= 2 && filename.startsWith("\"") && filename.endsWith("\"")) {
							filename = filename.substring(1, filename.length() - 1);
						}
						return filename;
					}
				}
				i++;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Pauses every task, then clears the task map and the queued, active and finished lists and
	 * drops both page references; unfinishedDownloads is left as it is.
	 */
	public static void cancelAll() {
		Iterator<DownloadTask> dlTaskIter = AppContext.downloadTasks.values().iterator();
		while (dlTaskIter.hasNext()) {
			DownloadTask task = dlTaskIter.next();
			if (task != null) {
				task.pause();
			}
		}

		AppContext.downloadTasks.clear();
		
		AppContext.queuedDownloads.clear();
		AppContext.activeDownloads.clear();
		AppContext.finishedDownloads.clear();
		
		AppContext.centerPage = null;
		AppContext.userCenterPage = null;
	}
	
	/**
	 * Does nothing when the queue is empty; otherwise starts the head in state 3, registers its
	 * task and moves it from queued to active.
	 */
	public void startNext() {
		if (AppContext.queuedDownloads.size() > 0) {
			DownloadInfo startInFor = (DownloadInfo) AppContext.queuedDownloads.get(0);
			startInFor.setDownloadState(3);
			DownloadTask task = new DownloadTask(this.context, startInFor);
			task.start2();
			AppContext.downloadTasks.put(startInFor.getUrl(), task);
			AppContext.activeDownloads.add(startInFor);
			AppContext.queuedDownloads.remove(0);
			// Also sets state 3 on the first unfinished entry with the same URL, so the user
			// center list shows it as running.
			for (int i = 0; i < AppContext.unfinishedDownloads.size(); i++) {
				if (startInFor.getUrl()
						.equalsIgnoreCase(
								((DownloadInfo) (AppContext.unfinishedDownloads
										.get(i))).getUrl())) {
					((DownloadInfo) (AppContext.unfinishedDownloads.get(i)))
							.setDownloadState(3);
					break;
				}
			}
			if (AppContext.userCenterPage != null) {
				AppContext.userCenterPage.notifyDataSetChanged();
			}
		}

	}

	public boolean isDownloading(DownloadInfo dlInfo) {
		boolean isDownloading = false;
		for (int i = 0; i < AppContext.activeDownloads.size(); i++) {
			if (((DownloadInfo) AppContext.activeDownloads.get(i)).getUrl()
					.equalsIgnoreCase(dlInfo.getUrl())) {
				isDownloading = true;
				break;
			}
		}
		return isDownloading;
	}

	public boolean isFinished(DownloadInfo downloadInfo) {
		boolean finished = false;
		for (int index = 0; index < AppContext.finishedDownloads.size(); index++) {
			if (((DownloadInfo) AppContext.finishedDownloads.get(index))
					.getUrl().equalsIgnoreCase(downloadInfo.getUrl())) {
				finished = true;
				break;
			}
		}
		return finished;
	}

	/**
	 * Returns the path of the first finished entry with the same URL, or "" when there is none.
	 */
	public String getSavedPath(DownloadInfo info) {
		for (int index = 0; index < AppContext.finishedDownloads.size(); index++) {
			if (((DownloadInfo) AppContext.finishedDownloads.get(index))
					.getUrl().equalsIgnoreCase(info.getUrl())) {
				return ((DownloadInfo) AppContext.finishedDownloads.get(index))
						.getPath();
			}
		}
		return "";
	}

	public void addDownload(DownloadInfo info) {
		if (isFinished(info)) {
			DownloadCompleteParams extras = new DownloadCompleteParams(this, info);
			Navigator.sendBroadcastWithExtras(
					context,
					"com.liux.app.action.DOWNLOAD_COMPLETE",
					extras);
		} else if (isDownloading(info)) {
			Navigator.showToastMessageWithDuration(context, "'"+ info.getName()+ "'已在下载列表中",
							500);
		} else {
			// DownloadHandler is built on the calling thread, so addDownload must run on a thread
			// with a Looper, such as the main thread, or the Handler constructor throws.
			Handler handler = new DownloadHandler(this, info);
			new UrlResolveThread(this, info, handler).start();
		}
	}
}
