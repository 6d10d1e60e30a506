/*
 * Finishes downloads on either the system download-complete broadcast or the app's own
 * DOWNLOAD_COMPLETE action. For the system broadcast, it looks the download id up in
 * AppContext.downloadsById and rebuilds the path under external storage. The custom action carries
 * the path directly. Both paths go to handleDownload, which chooses APK install, archive unzip or
 * data-packet unzip from the intent's "type" extra.
 */
package com.jalnorix.player.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.ui.AppContext;

import java.io.File;
import java.util.HashMap;

public class DownloadCompleteReceiver extends BroadcastReceiver
{

    /**
     * Does nothing if the file is missing or its extension doesn't fit the type; for example, type
     * 2 with a .apk file is ignored.
     */
    private void handleDownload(String filepath, int downloadType) {
        File downloadFile = new File(filepath);
        if (downloadFile.exists()) {
            switch (downloadType) {
            case 1:
                if (filepath.endsWith(".apk")) {
                    AppContext.getInstance().installApk(downloadFile);
                }
                break;
            case 2:
                if (filepath.endsWith(".zip") || filepath.endsWith(".rar")) {
                    AppContext.getInstance().startArchiveUnzip(filepath);
                }
                break;
            case 3:
                if (filepath.endsWith(".zip") || filepath.endsWith(".rar")) {
                    AppContext.getInstance().unzipDatapacket(filepath);
                }
                break;
            // Type 0, the value used when no type extra is sent, lands here, as does any other
            // unlisted number.
            default:
                // 默认是安装APK
                if (filepath.endsWith(".apk")) {
                    AppContext.getInstance().installApk(downloadFile);
                }
                break;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String downloadTypeStr = intent.getStringExtra("type");
        // Stays 0 when the extra is absent or empty; a non-numeric string makes parseInt throw.
        int downloadType = 0;
        if (downloadTypeStr != null && !downloadTypeStr.equals("")) {
            downloadType = Integer.parseInt(intent.getStringExtra("type"));
        }

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long completeDownloadId = intent.getLongExtra(
                DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            HashMap<Long, DownloadInfo> downloads = AppContext.downloadsById;
            // Ids not recorded in downloadsById, including the default 0 used when the extra is
            // missing, are skipped.
            if (downloads.containsKey(completeDownloadId)) {
                String downloadFilename = downloads.get(completeDownloadId)
                                                   .getName();
                // The path is rebuilt from the stored name alone, so the file must sit in this
                // fixed folder for the exists check to pass.
                String downloadPath = Environment.getExternalStorageDirectory()
                    + "/18touch_helpers/download";
                String filepath = downloadPath + "/" + downloadFilename;
                handleDownload(filepath, downloadType);
            }
        } else if ("com.liux.app.action.DOWNLOAD_COMPLETE".equals(action)) {
            String filepath = intent.getStringExtra("filepath");
            handleDownload(filepath, downloadType);
        }
    }
}
