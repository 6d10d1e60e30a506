/*
 * Copies data between an external copy and a data directory on a background thread, after running
 * root-shell permission steps on both locations. The handler gets what 0 on success, -1 when the
 * shell's close fails, and -3 on an exception.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.shell.RootShell;

class FileCopyThread extends Thread {
	final AppContext appContext;
	final String externalCopy;
	final String dataDir;
	final String externalDir;
	final String dataCopy;
	final Handler handler;

	FileCopyThread(AppContext appContext, String externalCopy, String dataDir,
			String externalDir, String dataCopy, Handler handler) {
		this.appContext = appContext;
		this.externalCopy = externalCopy;
		this.dataDir = dataDir;
		this.externalDir = externalDir;
		this.dataCopy = dataCopy;
		this.handler = handler;
	}

	public void run() {
		int result = 0;// 成功
		try {
			RootShell rs = RootShell.getInstance();
			rs.chmodMirrored(externalCopy, dataDir);
			rs.chmodMirrored(externalCopy, externalDir);
			// Both copies are skipped when close() returns false.
			boolean isSuccess = rs.close();
			if (isSuccess) {
				FileUtils.copyFile(dataCopy, dataDir);
				FileUtils.copyFile(externalCopy, externalDir);
			} else {
				result = -1;// 处理失败
			}

		} catch (Exception e) {
			e.printStackTrace();
			// Exceptions report -3 here rather than the 1 used by the other worker threads, so the
			// receiving handler must match this value.
			result = -3;// 异常
		} finally {
			if (handler != null) {
				Message msg = new Message();
				msg.what = result;
				handler.sendMessage(msg);
			}
		}
	}
}
