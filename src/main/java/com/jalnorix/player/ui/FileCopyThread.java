package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.shell.RootShell;

class FileCopyThread extends Thread {
	final AppContext appContext;
	final String srcDir;
	final String srcName;
	final String destDir;
	final String destName;
	final Handler handler;

	FileCopyThread(AppContext appContext, String srcDir, String srcName,
			String destDir, String destName, Handler handler) {
		this.appContext = appContext;
		this.srcDir = srcDir;
		this.srcName = srcName;
		this.destDir = destDir;
		this.destName = destName;
		this.handler = handler;
	}

	/**
	 * Result codes are 0 on success, -1 when close() returns false, and -3 on exception. The -3
	 * differs from the 1 that the other threads use.
	 */
	public void run() {
		int result = 0;// 成功
		try {
			RootShell rs = RootShell.getInstance();
			rs.chmodMirrored(srcDir, srcName);
			rs.chmodMirrored(srcDir, destDir);
			boolean isSuccess = rs.close();
			if (isSuccess) {
				// Runs only after both permission commands have gone through the root shell.
				FileUtils.copyFile(destName, srcName);
				FileUtils.copyFile(srcDir, destDir);
			} else {
				result = -1;// 处理失败
			}

		} catch (Exception e) {
			e.printStackTrace();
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
