/*
 * Completes an open login delivered through OpenLoginReceiver. In the background it binds the
 * access key with the device id and pushes the profile when the server requests it. It also starts
 * an avatar download when no cached copy exists. On the main thread it opens CenterHomeActivity or
 * broadcasts the redirect and then finishes the login activity; on failure it toasts the server's
 * message instead.
 */
package com.jalnorix.player.ui.center;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.jalnorix.player.json.OpenLogin;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

import java.io.File;
import java.util.Map;

class LoginTask2 extends AsyncTask<Void, Void, UserInfo.Message> {
    final OpenLoginReceiver receiver;
    final Context context;
    final boolean keepLogin;
    final UserInfo userInfo;
    final OpenLogin userLogin;

    LoginTask2(OpenLoginReceiver openLoginReceiver, OpenLogin openLogin, boolean keepLogin, UserInfo userInfo, Context context) {
        this.receiver = openLoginReceiver;
        this.userLogin = openLogin;
        this.keepLogin = keepLogin;
        this.userInfo = userInfo;
        this.context = context;
    }

    protected UserInfo.Message doInBackground(Void... params) {
        UserInfo.Message m = AppContext.getInstance().userSession.bindAccessKeyLogin(AppContext.openUdid, this.userLogin, this.keepLogin);
        // updateProfile runs only when the server sets ProfileRequested, and it sends the
        // nickname, gender and avatar that the receiver copied from the broadcast.
        if (m != null && m.ProfileRequested) {
            AppContext.getInstance().userSession.updateProfile(this.userInfo);
        }
        // the avatar is cached under the md5 of its url
        String filepath = this.context.getFilesDir().getAbsolutePath() + "/" + Md5Utils.md5(this.userInfo.Profile.Avatar);
        // This check runs whatever the login result, even when m is null. loginWithName receives
        // the avatar URL.
        if (!new File(filepath).exists()) {
            this.receiver.activity.loginWithName(this.userInfo.Profile.Avatar);
        }
        return m;
    }

    protected void onPostExecute(UserInfo.Message m) {
        if (m != null && m.ResultCode == 0) {
            if (StringUtils.isEmpty(this.receiver.activity.redirectUrl)) {
                Intent intent = new Intent(this.context, CenterHomeActivity.class);
                intent.putExtra("url_type", -1);
                this.receiver.activity.startActivity(intent);
            } else {
                Map<String, Object> redirectParams = new RedirectParamsMap2(this);
                // On success with a redirect, the broadcast carries action 0 and the URL built by
                // the session. The login activity finishes on both success branches.
                redirectParams.put("action", Integer.valueOf(0));
                redirectParams.put("redirect_url", AppContext.getInstance().userSession.buildUrl(this.receiver.activity.redirectUrl));
                Navigator.sendBroadcastWithExtras(this.context, "tq.redirect_url", redirectParams);
            }
            this.receiver.activity.finish();
        } else if (m != null) {
            Navigator.showToastMessage(this.context, m.ResultDescripts);
        }
    }
}
