/*
 * Registers a new account with the device id, nickname and password off the main thread, behind
 * the activity's shared loading dialog. On success it opens CenterRegisterSuccessActivity. On a
 * server error it toasts the description, and a null result shows nothing.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.LoadingDialog;

class RegisterTask extends AsyncTask<Void, Void, UserInfo.Message> {
    final RegisterClickListener2 listener;
    final String pwd;
    final String username;
    final View view;

    RegisterTask(RegisterClickListener2 registerClickListener2, String str, String str2, View view) {
        this.listener = registerClickListener2;
        this.username = str;
        this.pwd = str2;
        this.view = view;
    }

    protected void onPreExecute() {
        // Replaces any earlier dialog in the shared field, for example one left by
        // NicknameCheckTask.
        this.listener.activity.loadingDialog = new LoadingDialog(this.view.getContext());
        this.listener.activity.loadingDialog.setMessage("正在注册中···");
        this.listener.activity.loadingDialog.show();
    }

    protected UserInfo.Message doInBackground(Void... params) {
        return AppContext.getInstance().userSession.registerUser(AppContext.openUdid, this.username, this.pwd);
    }

    protected void onPostExecute(UserInfo.Message m) {
        if (this.listener.activity.loadingDialog.isShowing()) {
            this.listener.activity.loadingDialog.dismiss();
        }
        if (m == null || m.ResultCode != 0) {
            if (m != null) {
                Navigator.showToastMessage(this.view.getContext(), m.ResultDescripts);
            }
            return;
        }
        // The registration activity is not finished here, so it stays beneath the success screen.
        this.listener.activity.startActivity(new Intent(this.view.getContext(), CenterRegisterSuccessActivity.class));
    }
}
