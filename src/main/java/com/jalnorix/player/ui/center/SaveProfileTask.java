/*
 * Saves edited contact details from CenterSettingActivity, behind the shared loading dialog. It
 * copies the form into the activity's userInfo and sends it with updateContact. On success it
 * opens CenterWebCenterActivity; otherwise it toasts the server's description.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.widget.LoadingDialog;

class SaveProfileTask extends AsyncTask<Void, Void, UserInfo.Message> {
    final SaveProfileClickListener listener;
    final View view;

    SaveProfileTask(SaveProfileClickListener saveProfileClickListener, View view) {
        this.listener = saveProfileClickListener;
        this.view = view;
    }

    protected void onPreExecute() {
        this.listener.activity.loadingDialog = new LoadingDialog(this.view.getContext());
        this.listener.activity.loadingDialog.setMessage("正在保存中···");
        this.listener.activity.loadingDialog.show();
    }

    protected UserInfo.Message doInBackground(Void... params) {
        // The form values are read and trimmed inside doInBackground and written straight into the
        // activity's userInfo. The in-memory profile therefore changes even when the save fails.
        this.listener.activity.userInfo.Profile.Nickname = this.listener.activity.nameEdit.getText().toString().trim();
        this.listener.activity.userInfo.Profile.Email = this.listener.activity.emailEdit.getText().toString().trim();
        this.listener.activity.userInfo.Profile.Phone = this.listener.activity.phoneEdit.getText().toString().trim();
        // 1 = male, 2 = female
        this.listener.activity.userInfo.Profile.Gender = this.listener.activity.sexMenRadio.isChecked() ? 1 : 2;
        return AppContext.getInstance().userSession.updateContact(this.listener.activity.userInfo);
    }

    protected void onPostExecute(UserInfo.Message m) {
        // The dialog is dismissed only if still showing. ResultCode 0 means success, and a null
        // result just closes the dialog.
        if (this.listener.activity.loadingDialog.isShowing()) {
            this.listener.activity.loadingDialog.dismiss();
        }
        if (m == null || m.ResultCode != 0) {
            if (m != null) {
                Navigator.showToastMessage(this.view.getContext(), m.ResultDescripts);
            }
        } else {
            this.listener.activity.startActivity(new Intent(this.view.getContext(), CenterWebCenterActivity.class));
        }
    }
}
