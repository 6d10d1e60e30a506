/*
 * Measures cache use off the UI thread and shows it on the settings screen: doInBackground sums
 * the app's files directory and a player folder under FileUtils.getSdcardPath, and onPostExecute
 * writes the formatted text into the activity's cacheSizeView.
 */
package com.jalnorix.player.ui.setting;

import android.os.AsyncTask;

import com.jalnorix.player.util.FileUtils;

import java.io.File;

class CacheSizeTask extends AsyncTask<Void, Void, String> {
    final SettingActivity activity;

    CacheSizeTask(SettingActivity activity) {
        this.activity = activity;
    }

    /**
     * 计算缓存大小
     */
    protected String computeCacheSize(Void... params) {
        File filesFolder = activity.getFilesDir();
        File helperFolder = new File(FileUtils.getSdcardPath() + "/18touch_helpers/player");

        long total = 0L;

        total += FileUtils.getFolderSize(filesFolder);

        total += FileUtils.getFolderSize(helperFolder);

        // A total of zero falls back to the literal 0KB instead of going through formatFileSize.
        return total > 0 ? FileUtils.formatFileSize(total) : "0KB";
    }

    protected void showCacheSize(String result) {
        activity.cacheSizeView.setText(result);
    }

    @Override
    protected String doInBackground(Void... params) {
        return computeCacheSize(params);
    }

    @Override
    protected void onPostExecute(String result) {
        showCacheSize(result);
    }
}
