/*
 * Downloads a bitmap from a URL in the background. On the main thread it stores the bitmap in
 * internal storage under the MD5 of that URL, which is the same file name LoginTask2 checks for
 * before requesting a download.
 */
package com.jalnorix.player.ui.center;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.jalnorix.player.net.HttpRequester;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.Md5Utils;

class AvatarLoadTask extends AsyncTask<Void, Void, Bitmap> {
    final CenterLoginActivity activity;
    final String url;

    AvatarLoadTask(CenterLoginActivity centerLoginActivity, String str) {
        this.activity = centerLoginActivity;
        this.url = str;
    }

    protected Bitmap doInBackground(Void... params) {
        return new HttpRequester().fetchBitmap(this.url);
    }

    protected void onPostExecute(Bitmap bitmap) {
        // A null download is skipped silently, and save failures are only printed.
        if (bitmap != null) {
            try {
                ImageUtils.saveBitmapToInternal(this.activity, Md5Utils.md5(this.url), bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
