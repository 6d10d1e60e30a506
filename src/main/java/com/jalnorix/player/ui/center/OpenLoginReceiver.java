/*
 * Broadcast receiver for CenterLoginActivity that turns open-login extras into an OpenLogin
 * credential and a UserInfo profile. The activity's action field decides what follows. Action 0
 * runs LoginTask2 in the background, action 1 passes the data to doOpenLogin with false, and any
 * other value ignores the broadcast.
 */
package com.jalnorix.player.ui.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.json.OpenLogin;
import com.jalnorix.player.json.UserInfo;

public class OpenLoginReceiver extends BroadcastReceiver {
    final CenterLoginActivity activity;

    public OpenLoginReceiver(CenterLoginActivity centerLoginActivity) {
        this.activity = centerLoginActivity;
    }

    public void onReceive(Context context, Intent intent) {
        String channel = intent.getStringExtra("openlogin_type");
        String channelId = intent.getStringExtra("openlogin_uid");
        String token = intent.getStringExtra("openlogin_token");
        String expireTime = intent.getStringExtra("openlogin_expiretime");
        String nickName = intent.getStringExtra("openlogin_nickname");
        // Gender defaults to 1 when the extra is absent. Missing string extras arrive as null.
        int gender = intent.getIntExtra("openlogin_gender", 1);
        String avatar = intent.getStringExtra("openlogin_avatar");
        OpenLogin openLogin = new OpenLogin();
        openLogin.Channel = channel;
        openLogin.ChannelId = channelId;
        openLogin.Token1 = token;
        openLogin.ExpireTime = expireTime;
        UserInfo userInfo = new UserInfo();
        userInfo.Profile.Nickname = nickName;
        userInfo.Profile.Gender = gender;
        userInfo.Profile.Avatar = avatar;
        // The checkbox is read when the broadcast arrives and becomes LoginTask2's keepLogin. The
        // action 1 path does not use it.
        boolean autoLogin = this.activity.autoLoginBox.isChecked();
        if (this.activity.action == 0) {
            new LoginTask2(this, openLogin, autoLogin, userInfo, context).execute(new Void[0]);
        } else if (this.activity.action == 1) {
            this.activity.doOpenLogin(context, openLogin, userInfo, false);
        }
    }
}
