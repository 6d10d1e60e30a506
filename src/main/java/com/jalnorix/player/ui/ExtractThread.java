/*
 * Unzips zipPath into dirPath on a background thread, creating the directory and its parents first
 * when missing. It then sends an empty message 1 on success, or -1 if anything throws.
 */
package com.jalnorix.player.ui;

import android.os.Handler;

import com.jalnorix.player.util.ZipUtils;

import java.io.File;

class ExtractThread extends Thread {
	final AppContext appContext;
	final String dirPath;
	final String zipPath;
	final Handler handler;

	ExtractThread(AppContext appContext, String dirPath, String zipPath,
			Handler handler) {
		this.appContext = appContext;
		this.dirPath = dirPath;
		this.zipPath = zipPath;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			File dirFile = new File(dirPath);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			ZipUtils.unzip(zipPath, dirPath);
			handler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions from mkdirs or unzip both end up here as -1.
			handler.sendEmptyMessage(-1);
		}
	}
}
