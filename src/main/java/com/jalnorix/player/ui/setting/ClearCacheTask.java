/*
 * Clears cache in three stages: onPreExecute swaps the size text for the progress bar,
 * doInBackground deletes the files directory and the player folder, and onPostExecute shows 0KB
 * and swaps the two views back.
 */
package com.jalnorix.player.ui.setting;

import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.util.FileUtils;

import java.io.File;

class ClearCacheTask extends AsyncTask<Void, Void, Void> {
    final ClearCacheClickListener holder;

    ClearCacheTask(ClearCacheClickListener holder) {
        this.holder = holder;
    }

    /**
     * 清理缓存
     */
    protected Void clearCache(Void... params) {
        // Any exception while deleting is swallowed, so the screen still shows 0KB even if
        // deletion stopped partway.
        try {
            File cacheFolder = holder.activity.getFilesDir();

            // 缓存
            FileUtils.deletePath(cacheFolder.getAbsolutePath());

            FileUtils.deletePath(FileUtils.getSdcardPath() + "/18touch_helpers/player");
        } catch (Exception e) {
            // 清理失败时忽略
        }
        return null;
    }

    protected void showCleared(Void result) {
        holder.activity.cacheSizeView.setText("0KB");

        // 恢复控件，准备下次点击清除
        holder.activity.cacheSizeView.setVisibility(View.VISIBLE);
        holder.activity.cacheProgress.setVisibility(View.GONE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return clearCache(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showCleared(result);
    }

    @Override
    protected void onPreExecute() {
        // 隐藏显示
        holder.activity.cacheSizeView.setVisibility(View.GONE);
        // Runs on the UI thread before doInBackground starts, so the bar stays visible for the
        // whole deletion.
        holder.activity.cacheProgress.setVisibility(View.VISIBLE);
    }
}
