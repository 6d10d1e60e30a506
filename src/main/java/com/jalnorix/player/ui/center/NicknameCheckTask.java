/*
 * Checks with the server whether a nickname is free, showing the activity's shared loading dialog
 * while it waits. Afterwards it toasts the answer and sets three flags that RegisterClickListener2
 * relies on: available, checked, and unchanged since the check.
 */
package com.jalnorix.player.ui.center;

import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.widget.LoadingDialog;
import com.jalnorix.player.util.Navigator;

class NicknameCheckTask extends AsyncTask<Void, Void, Boolean> {
    final NicknameFocusListener listener;
    final String nickname;
    final View view;

    NicknameCheckTask(NicknameFocusListener nicknameFocusListener, String str, View view) {
        this.listener = nicknameFocusListener;
        this.nickname = str;
        this.view = view;
    }

    protected void onPreExecute() {
        // A new dialog replaces whatever the activity's loadingDialog field held, because
        // RegisterTask shares that same field.
        this.listener.activity.loadingDialog = new LoadingDialog(this.view.getContext());
        this.listener.activity.loadingDialog.setMessage("正在检测昵称···");
        this.listener.activity.loadingDialog.show();
    }

    protected Boolean doInBackground(Void... params) {
        return AppContext.getInstance().userSession.checkNickname(AppContext.openUdid, this.nickname);
    }

    protected void onPostExecute(Boolean available) {
        if (this.listener.activity.loadingDialog.isShowing()) {
            this.listener.activity.loadingDialog.dismiss();
        }
        if (available.booleanValue()) {
            Navigator.showToastMessage(this.view.getContext(), "该昵称可用！");
        } else {
            Navigator.showToastMessage(this.view.getContext(), "该昵称已被使用！");
        }
        // Clearing nicknameChanged stops NicknameFocusListener from checking again until the flag
        // is set true once more.
        this.listener.activity.nicknameAvailable = available.booleanValue();
        this.listener.activity.nicknameChecked = true;
        this.listener.activity.nicknameChanged = false;
    }
}
