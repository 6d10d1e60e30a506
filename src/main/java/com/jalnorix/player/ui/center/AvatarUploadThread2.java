/*
 * Does the avatar upload work off the UI thread. It decodes the cropped portrait file scaled to
 * 200x200, uploads the file and refreshes the current user. It then caches the bitmap internally
 * under the MD5 of the refreshed avatar URL and reports 1 or -1 to the handler. It relies on
 * portraitUrl and portraitFile having been set by AvatarSourceClickListener.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.StringUtils;

class AvatarUploadThread2 extends Thread {
    final CenterSettingActivity activity;
    final Handler handler;
    AvatarUploadThread2(CenterSettingActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // 加载裁剪后的头像
        if (!StringUtils.isEmpty(activity.portraitUrl) && activity.portraitFile.exists())
            activity.portraitBitmap = ImageUtils.loadScaledBitmap(activity.portraitUrl, 200, 200);

        // When portraitBitmap is null no message is sent at all, so the handler never runs for
        // this attempt.
        if (activity.portraitBitmap != null) {
            Message message = new Message();
            try {
                AppContext.getInstance().userSession.uploadAvatar(activity.portraitFile);
                UserInfo userInfo = AppContext.getInstance().userSession.refreshCurrentUser();
                // The cache key is the MD5 of the avatar URL returned by the refresh, not of the
                // local file path.
                ImageUtils.saveBitmapToInternal(activity.context, Md5Utils.md5(userInfo.Profile.Avatar), activity.portraitBitmap);
                message.what = 1;
            }
            catch (Exception e) {
                e.printStackTrace();
                message.what = -1;
            }

            handler.sendMessage(message);
        }
    }
}
