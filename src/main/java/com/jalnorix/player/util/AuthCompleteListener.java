/*
 * Umeng authorization callback that turns a successful authorization into a message on a Handler.
 * Cancel, error and start do nothing, so the handler hears only about completions whose result
 * carries a non-empty uid.
 */
package com.jalnorix.player.util;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

final class AuthCompleteListener implements SocializeListeners.UMAuthListener {
    final Handler handler;
    
    AuthCompleteListener(Handler handler) {
         this.handler = handler;
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(Bundle platformInfo, SHARE_MEDIA platform) {
       // A null bundle, a missing or empty uid, or a null handler sends nothing; message 0 carries
       // no data.
       if (platformInfo != null) {
           String uid = platformInfo.getString("uid");
           if(!TextUtils.isEmpty(uid) && handler != null) {
               handler.sendEmptyMessage(0);
           }
       }
    }

    @Override
    public void onError(SocializeException e, SHARE_MEDIA platform) {
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }
}
