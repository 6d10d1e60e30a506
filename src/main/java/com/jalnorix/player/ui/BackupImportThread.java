/*
 * Restores a backup on a background thread. It first runs chmodMirrored through the root shell for
 * the source and destination pairs. It then unzips the backup's archive into targetDir, calls
 * FileUtils.copyFile for each pair and deletes targetDir/targetName. The handler gets what 0 on
 * success, -1 when the shell's close reports failure, and 1 on any exception.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.Backups;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ZipUtils;
import com.jalnorix.player.shell.RootShell;

class BackupImportThread extends Thread {
	final AppContext appContext;
	final String srcDir;
	final String srcName;
	final String destDir;
	final String destName;
	final Backups backups;
	final String targetDir;
	final String targetName;
	final Handler handler;

	BackupImportThread(AppContext appContext, String srcDir, String srcName,
			String destDir, String destName, Backups backups,
			String targetDir, String targetName, Handler handler) {
		this.appContext = appContext;
		this.srcDir = srcDir;
		this.srcName = srcName;
		this.destDir = destDir;
		this.destName = destName;
		this.backups = backups;
		this.targetDir = targetDir;
		this.targetName = targetName;
		this.handler = handler;
	}

	public void run() {
		int result = 0;// 成功
		try {
			RootShell rs = RootShell.getInstance();
			rs.chmodMirrored(srcDir, srcName);
			rs.chmodMirrored(destDir, destName);
			// The unzip, copy and delete steps run only when close() returns true; otherwise
			// nothing on disk is touched and the result is -1.
			boolean isSuccess = rs.close();
			if (isSuccess) {
				ZipUtils.unzip(backups.getPath(), targetDir);
				FileUtils.copyFile(srcDir, srcName);
				FileUtils.copyFile(destDir, destName);
				FileUtils.deletePath(targetDir + "/" + targetName);
			} else {
				result = -1;// 处理失败
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = 1;// 异常
		} finally {
			if (handler != null) {
				Message msg = new Message();
				msg.what = result;
				handler.sendMessage(msg);
			}
		}
	}
}
