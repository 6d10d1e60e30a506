/*
 * Restores a game save on a worker thread. When both the properties file and the .tar.gz exist, it
 * extracts the archive into dataDir, copies the extracted files onward with root permission
 * changes before and after the copies, then deletes dataDir. The handler gets 0 on start, 1 on
 * success, -1 on failure and -2 when a file is missing.
 */
package com.jalnorix.player.ui;

import android.os.Handler;

import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.PropertiesReader;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.util.TarUtils;
import com.jalnorix.player.shell.RootShell;

import java.io.File;

class ArchiveRestoreThread extends Thread
{
	final AppContext owner;
	final String sourcePath;
	final String archivePath;
	final Handler resultHandler;

	final String dataDir;
	final String externalDir;
	final String tempDir;
	final String libDir;
	final String backupDir;

	ArchiveRestoreThread(AppContext appContext, String sourcePath, String archivePath, Handler handler, String dataDir, String externalDir, String tempDir, String libDir, String backupDir) {
		super();
		this.owner = appContext;
		this.sourcePath = sourcePath;
		this.archivePath = archivePath;
		this.resultHandler = handler;
		this.dataDir = dataDir;
		this.externalDir = externalDir;
		this.tempDir = tempDir;
		this.libDir = libDir;
		this.backupDir = backupDir;
	}

	@Override
	public void run()
	{// 先清空临时目录，解压到临时目录后再复制到data数据文件夹。
		try
		{
			File path = new File(sourcePath);
            File file = new File(archivePath);
            if (path.exists() && file.exists())
			{
                PropertiesReader reader = PropertiesReader.create(sourcePath);
                // Only a has_external_data value of 1 adds the copy from libDir to backupDir.
                int needFixPermission = StringUtils.toInt((Object) reader.getProperty("has_external_data"));
                resultHandler.sendEmptyMessage(0);
                // Cleared before extraction so leftovers from an earlier restore are not copied
                // along.
                FileUtils.deletePath(dataDir);
                TarUtils.extractTarGz(file, dataDir);
                RootShell rootShell = RootShell.getInstance();
				rootShell.chmodMirrored(externalDir, tempDir);
                // The copies run only when close reports success; otherwise the handler gets -1
                // and dataDir stays as extracted.
                if (rootShell.close())
                {
					FileUtils.copyFile(externalDir, tempDir);
                    if (needFixPermission == 1)
                        FileUtils.copyFile(libDir, backupDir);
                    rootShell = RootShell.getInstance();
                    rootShell.chmodMirrored(externalDir, tempDir);
                    rootShell.close();
                    FileUtils.deletePath(dataDir);
                    resultHandler.sendEmptyMessage(1);
                }
				else
                	resultHandler.sendEmptyMessage(-1);
            }
			else
                resultHandler.sendEmptyMessage(-2);
        }
		catch (Exception e)
		{
            e.printStackTrace();
            resultHandler.sendEmptyMessage(-1);
        }
	}
}
