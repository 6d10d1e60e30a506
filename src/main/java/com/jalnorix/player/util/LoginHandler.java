/*
 * Handler that, on any message regardless of its what value, shows ShareHelper's shared loading
 * dialog with a logging-in text and asks ShareHelper to fetch platform user info for the stored
 * activity, platform and key; that dialog is dereferenced directly, so it must already exist.
 */
package com.jalnorix.player.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.umeng.socialize.bean.SHARE_MEDIA;

final class LoginHandler extends Handler {
    final Activity activity;
    final SHARE_MEDIA shareMedia;
    final String key;
    
    LoginHandler(Activity activity, SHARE_MEDIA shareMedia, String key) {
        this.activity = activity;
        this.shareMedia = shareMedia;
        this.key = key;
    }
    
    @Override
    public void handleMessage(Message msg) {
         ShareHelper.loadingDialog.setMessage("正在登录中···");
         ShareHelper.loadingDialog.show();
         ShareHelper.fetchPlatformInfo(activity, shareMedia, key);
    }       
}
