/*
 * Builds the download-complete broadcast extras for addDownload: the saved path of the matching
 * finished entry, empty if none, and the download type.
 */
package com.jalnorix.player.util;

import com.jalnorix.player.json.DownloadInfo;

import java.util.HashMap;

class DownloadCompleteParams extends HashMap<String, Object> {
	final DownloadManager manager;

	final DownloadInfo info;

	DownloadCompleteParams(DownloadManager downloadManager, DownloadInfo downloadInfo) {
		manager = downloadManager;
		info = downloadInfo;
		put("filepath", manager.getSavedPath(info));
		put("type", info.getType());
	}
}
