/*
 * Unzips a datapacket on a worker thread into targetPath, creating the folder when needed. It
 * reports 1 to the handler on success and -1 after any exception.
 */
package com.jalnorix.player.ui;

import android.os.Handler;

import com.jalnorix.player.util.ZipUtils;

import java.io.File;

class DatapacketUnzipThread extends Thread {
    final AppContext owner;
    final String targetPath;
    final String sourcePath;
    final Handler resultHandler;

    DatapacketUnzipThread(AppContext context, String targetPath, String sourcePath, Handler handler) {
        super();
        this.owner = context;
        this.targetPath = targetPath;
        this.sourcePath = sourcePath;
        this.resultHandler = handler;
    }

    public void run() {
        try {
            File savePath = new File(targetPath);
            // mkdirs also creates missing parent folders, such as datapacket/ on first use.
            if (!savePath.exists())
                savePath.mkdirs();
            ZipUtils.unzip(sourcePath, targetPath);
            resultHandler.sendEmptyMessage(1);
        }
        catch (Exception e) {
            e.printStackTrace();
            resultHandler.sendEmptyMessage(-1);
        }
    }
}
