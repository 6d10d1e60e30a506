/*
 * Builds a backup zip on a background thread. After the root-shell permission steps it copies the
 * listed files from the source pair, and the destination pair if destDir exists. It then zips
 * targetDir into targetName and deletes the staging directory. Progress and outcome pass through
 * the static AppContext.backupState, which the handler receives along with targetName.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ZipUtils;
import com.jalnorix.player.shell.RootShell;

import java.io.File;

class FileTransferThread extends Thread {
	final AppContext appContext;
	final String srcDir;
	final String srcName;
	final String destDir;
	final String destName;
	final String[] files;
	final String targetDir;
	final String targetName;
	final Handler handler;

	FileTransferThread(AppContext appContext, String srcDir, String srcName,
			String destDir, String destName, String[] files,
			String targetDir, String targetName, Handler handler) {
		this.appContext = appContext;
		this.srcDir = srcDir;
		this.srcName = srcName;
		this.destDir = destDir;
		this.destName = destName;
		this.files = files;
		this.targetDir = targetDir;
		this.targetName = targetName;
		this.handler = handler;
	}

	/**
	 * Status travels through the static AppContext.backupState: 0 on success, -1 when
	 * close() returns false, 1 on exception. A value of 2 set elsewhere during the copy and zip is
	 * kept. It is reset to 3 only after a message is sent.
	 */
	public void run() {
		try {
			RootShell rs = RootShell.getInstance();
			rs.chmodMirrored(srcDir, srcName);
			rs.chmodMirrored(destDir, destName);
			boolean isSuccess = rs.close();
			if (isSuccess) {
				// Set to 3 before the work starts, so a 2 written elsewhere during the copy or zip
				// can be told apart from the starting value.
				AppContext.backupState = 3;
				File dest = new File(destDir);
				FileUtils.copyFiles(srcDir, srcName, files);
				if (dest.exists()) {
					FileUtils.copyFile(destDir, destName);
				}
				ZipUtils.zipFolder(targetDir, targetName);
				if (AppContext.backupState != 2) {
					AppContext.backupState = 0;
				}
				// When the state is 2, the produced zip at targetName is removed; the staging
				// directory is deleted in either case.
				if (AppContext.backupState == 2) {
					FileUtils.deletePath(targetName);
				}
				FileUtils.deletePath(targetDir);
			} else {
				AppContext.backupState = -1;
			}

		} catch (Exception e) {
			e.printStackTrace();
			AppContext.backupState = 1;
		} finally {
			Message msg = new Message();
			if (handler != null) {
				msg.what = AppContext.backupState;
				msg.obj = targetName;
				handler.sendMessage(msg);
				// The reset to 3 runs only when a handler exists; without one, the final status
				// stays in backupState.
				AppContext.backupState = 3;
			}
		}
	}
}
