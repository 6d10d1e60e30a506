package com.jalnorix.player.util;

import android.os.Environment;

import com.jalnorix.player.json.DownloadInfo;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the task's url into path + ".tmp", going on from the length the .tmp file already
 * has, and renames it to path once all bytes are in. A task without a path gets the file name of
 * its url in the download folder that Navigator.startDownload looks in.
 */
class DownloadThread extends Thread {
	final DownloadTask task;

	DownloadThread(DownloadTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		DownloadInfo info = task.info;
		String url = info.getUrl();
		RandomAccessFile tmpFile = null;
		InputStream in = null;
		try {
			task.savedPath = info.getPath();
			if (StringUtils.isEmpty(task.savedPath)) {
				String dir = Environment.getExternalStorageDirectory() + "/18touch_helpers/download";
				new File(dir).mkdirs();
				task.savedPath = dir + "/" + FileUtils.getFileName(url);
				// Set on the task's own info too: this thread may run before DownloadHandler has
				// put that info in the unfinished list, which updatePath looks through.
				info.setPath(task.savedPath);
				task.updatePath(task.savedPath, url);
			}
			task.totalBytes = task.getContentLength2(url);
			task.updateTotalSize(task.totalBytes, url);
			File tmp = new File(task.savedPath + ".tmp");
			tmpFile = new RandomAccessFile(tmp, "rw");
			// A cancelled (queued) task stops here, with its path, size and .tmp file in place
			// for a later start.
			if (task.cancelled) {
				return;
			}
			int current = (int) tmp.length();
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			if (current > 0) {
				conn.setRequestProperty("Range", "bytes=" + current + "-");
			}
			// A server that ignores the Range sends the whole file again.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				current = 0;
				tmpFile.setLength(0);
			}
			tmpFile.seek(current);
			in = conn.getInputStream();
			byte[] buffer = new byte[8192];
			int len;
			int lastPercent = -1;
			while (!task.paused && (len = in.read(buffer)) != -1) {
				tmpFile.write(buffer, 0, len);
				current += len;
				// Progress goes out once per percent; the last one waits for the rename.
				int percent = (int) ((double) current / task.totalBytes * 100);
				if (percent != lastPercent && current < task.totalBytes) {
					lastPercent = percent;
					task.notifyProgress(current);
				}
			}
			tmpFile.close();
			tmpFile = null;
			if (!task.paused && current >= task.totalBytes) {
				tmp.renameTo(new File(task.savedPath));
				task.notifyProgress(current);
			} else if (!task.paused) {
				// The stream ended short without an error.
				task.failHandler.sendEmptyMessage(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A paused or queued task is already off the running list.
			if (!task.paused && !task.cancelled) {
				task.failHandler.sendEmptyMessage(0);
			}
		} finally {
			try {
				if (tmpFile != null) {
					tmpFile.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
