/*
 * Runs a third-party account bind off the UI thread and reacts to the result on the UI thread.
 * onPreExecute shows the loading dialog, doInBackground passes the stored OpenLogin, UserInfo and
 * remember flag to the session's thirdPartyLogin, and onPostExecute branches on the returned
 * ResultCode. On 0 it broadcasts action 1 on tq.redirect_url and closes the login activity. On -1
 * or a null message it toasts and hides the dialog. On 1 it asks a yes/no question titled with the
 * server's description.
 */
package com.jalnorix.player.ui.center;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.jalnorix.player.json.OpenLogin;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.LoadingDialog;

import java.util.Map;

class BindAccountTask extends AsyncTask<Void, Integer, UserInfo.Message>
{
  final UserInfo userInfo;
  final OpenLogin openLogin;
  final boolean remember;
  final LoadingDialog loadingDialog;
  final Context context;
  final CenterLoginActivity activity;

  BindAccountTask(CenterLoginActivity paramCenterLoginActivity, OpenLogin paramOpenLogin, UserInfo paramUserInfo, boolean paramBoolean, Context paramContext, LoadingDialog paramLoadingDialog)
  {
    this.activity = paramCenterLoginActivity;
    this.openLogin = paramOpenLogin;
    this.userInfo = paramUserInfo;
    this.remember = paramBoolean;
    this.context = paramContext;
    this.loadingDialog = paramLoadingDialog;
  }

  /**
   * Runs on the worker thread through doInBackground. Whatever thirdPartyLogin returns, null
   * included, reaches onBindResult unchanged.
   */
  protected UserInfo.Message bindAccount(Void[] paramArrayOfVoid) {
      return AppContext.getInstance().userSession.thirdPartyLogin(this.openLogin, this.userInfo, this.remember);
  }

  protected void onBindResult(UserInfo.Message paramMessage)
  {
    if (paramMessage != null)
    {
      if (paramMessage.ResultCode == 0)
      {
    	Navigator.showToastMessage(this.context, "绑定成功");
        // The extras carry only the action key, with no redirect_url, unlike the login broadcast
        // that uses action 0.
        Map<String, Object> localHashMap = new AuthParamsMap(this);
        localHashMap.put("action", Integer.valueOf(1));
        Navigator.sendBroadcastWithExtras(this.context, "tq.redirect_url", localHashMap);
        // The dialog is dismissed before finish so its window is not left attached to the closing
        // activity.
        this.loadingDialog.dismiss();
        this.activity.finish();
      }
      else if (paramMessage.ResultCode == -1)
      {
    	Navigator.showToastMessage(this.context, paramMessage.ResultDescripts);
        this.loadingDialog.dismiss();
      }
      else if (paramMessage.ResultCode == 1)
      {
        // The yes and no listeners receive this task, so they can reach its activity, dialog and
        // bind inputs.
        new AlertDialog.Builder(this.context).setTitle(paramMessage.ResultDescripts).setPositiveButton("是", new ConfirmClickListener(this)).setNegativeButton("否", new DismissClickListener(this)).create().show();
      }
    }
    else
    {
      Navigator.showToastMessage(this.context, "绑定失败");
      this.loadingDialog.dismiss();
    }
  }

  @Override
  protected UserInfo.Message doInBackground(Void[] paramArrayOfVoid) {
    return bindAccount(paramArrayOfVoid);
  }

  @Override
  protected void onPostExecute(UserInfo.Message paramMessage) {
    onBindResult(paramMessage);
  }

  @Override
  protected void onPreExecute()
  {
    this.loadingDialog.setMessage("正在绑定账号...");
    this.loadingDialog.show();
  }
}
