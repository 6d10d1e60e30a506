/*
 * Background worker for the avatar upload. It loads the cropped portrait scaled to 200x200,
 * uploads the file, refreshes the current user, and caches the bitmap under the MD5 of the new
 * avatar URL. It then posts 1 for success or -1 for failure to the handler.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.StringUtils;

class AvatarUploadThread extends Thread {
    final CenterRegisterSuccessActivity activity;
    final Handler handler;

    AvatarUploadThread(CenterRegisterSuccessActivity centerRegisterSuccessActivity, Handler handler) {
        this.activity = centerRegisterSuccessActivity;
        this.handler = handler;
    }

    public void run() {
        // The bitmap is loaded only when a path is set and the crop file exists. Otherwise any
        // bitmap left from an earlier run is used as is.
        if (!StringUtils.isEmpty(this.activity.portraitPath) && this.activity.portraitFile.exists()) {
            this.activity.portraitBitmap = ImageUtils.loadScaledBitmap(this.activity.portraitPath, 200, 200);
        }
        // Without a bitmap nothing is uploaded, and no message reaches the handler.
        if (this.activity.portraitBitmap != null) {
            Message msg = new Message();
            try {
                AppContext.getInstance().userSession.uploadAvatar(this.activity.portraitFile);
                UserInfo userInfo = AppContext.getInstance().userSession.refreshCurrentUser();
                ImageUtils.saveBitmapToInternal(this.activity.context, Md5Utils.md5(userInfo.Profile.Avatar), this.activity.portraitBitmap);
                msg.what = 1;
            } catch (Exception e) {
                e.printStackTrace();
                msg.what = -1;
            }
            this.handler.sendMessage(msg);
        }
    }
}
