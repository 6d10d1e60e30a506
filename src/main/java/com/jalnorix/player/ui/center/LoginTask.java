/*
 * Logs in with a name and password on a worker thread and routes the user on success. onPreExecute
 * clears the password field and shows a new loading dialog stored on the activity. The background
 * step calls loginWithPassword, then asks the activity to fetch the avatar when its MD5-named
 * cache file is missing. onPostExecute dismisses the dialog. On ResultCode 0 it opens
 * CenterHomeActivity, finishes and fires loginCallback, or broadcasts the redirect URL, depending
 * on redirectUrl and isJump.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Md5Utils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;
import com.jalnorix.player.widget.LoadingDialog;

import java.io.File;
import java.util.Map;

class LoginTask extends AsyncTask<Void, Integer, UserInfo.Message>
{
  final boolean remember;
  final String account;
  final String password;
  final LoginClickListener parent;
  final View view;

  LoginTask(LoginClickListener paramLoginClickListener, String paramString1, String paramString2, boolean paramBoolean, View paramView)
  {
    this.parent = paramLoginClickListener;
    this.account = paramString1;
    this.password = paramString2;
    this.remember = paramBoolean;
    this.view = paramView;
  }

  protected UserInfo.Message login(Void[] paramArrayOfVoid)
  {
    // AppContext.openUdid is sent with the credentials. The remember flag is the auto-login
    // checkbox state read at click time.
    UserInfo.Message localMessage = AppContext.getInstance().userSession.loginWithPassword(AppContext.openUdid, this.account, this.password, this.remember);
    UserInfo localUserInfo = AppContext.getInstance().userSession.user;
    // Fetch the avatar if it is not cached in the app's files directory yet
    String pic = view.getContext().getFilesDir().getAbsolutePath() + "/" + Md5Utils.md5(localUserInfo.Profile.Avatar);
    File localFile = new File(pic);
    if (!localFile.exists()) {
        // Called on the worker thread with the avatar URL.
        this.parent.activity.loginWithName(localUserInfo.Profile.Avatar);
    }
    return localMessage;
  }

  protected void onLoginResult(UserInfo.Message paramMessage)
  {
    // The dialog was stored on the activity in onPreExecute, so it is non-null here.
    if (this.parent.activity.loadingDialog.isShowing()) {
        this.parent.activity.loadingDialog.dismiss();
    }
    if ((paramMessage != null) && (paramMessage.ResultCode == 0))
    {
        if (StringUtils.isEmpty(this.parent.activity.redirectUrl))
        {
            // With no redirect URL, isJump chooses between opening the home screen and simply
            // closing the login screen.
            if (this.parent.activity.isJump)
            {
                Intent localIntent = new Intent(this.view.getContext(), CenterHomeActivity.class);
                // url_type -1 is passed to CenterHomeActivity.
                localIntent.putExtra("url_type", -1);
                this.parent.activity.startActivity(localIntent);
            }
            else
            {
                this.parent.activity.finish();
                try
                {
                    // loginCallback fires once and is then cleared, so later logins don't repeat
                    // it. Exceptions from it are ignored.
                    if (AppContext.loginCallback != null)
                    {
                        AppContext.loginCallback.invoke();
                        AppContext.loginCallback = null;
                    }
                }
                catch (Exception localException)
                {
                }
            }
        }
        else
        {
            Map<String, Object> localHashMap = new LoginParamsMap(this);
            localHashMap.put("action", Integer.valueOf(0));
            // The broadcast carries action 0 and the redirect URL passed through the session's
            // buildUrl.
            localHashMap.put("redirect_url", AppContext.getInstance().userSession.buildUrl(this.parent.activity.redirectUrl));
            Navigator.sendBroadcastWithExtras(this.view.getContext(), "tq.redirect_url", localHashMap);
        }
        this.parent.activity.finish();
    }
    else if (paramMessage != null)
    {
        Navigator.showToastMessage(this.view.getContext(), paramMessage.ResultDescripts);
    }
  }

  @Override
  protected UserInfo.Message doInBackground(Void[] paramArrayOfVoid)
  {
    return login(paramArrayOfVoid);
  }

  @Override
  protected void onPostExecute(UserInfo.Message paramMessage) {
    onLoginResult(paramMessage);
  }

  @Override
  protected void onPreExecute() {
    // Clears the password before the request starts, so it is not left in the field whatever the
    // result.
    this.parent.activity.pwdEdit.setText("");
    this.parent.activity.loadingDialog = new LoadingDialog(this.view.getContext());
    this.parent.activity.loadingDialog.setMessage("正在登录中···");
    this.parent.activity.loadingDialog.show();
  }
}
