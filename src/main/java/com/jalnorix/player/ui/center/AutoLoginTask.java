/*
 * Runs the remembered-login refresh for a LoginLoadingDialog off the main thread, then decides
 * where the user goes. The returned ResultCode picks the path. Failure reopens CenterLoginActivity
 * and toasts the server's description. Success either opens CenterWebCenterActivity or broadcasts
 * the redirect URL built by the session. The dialog supplies the context and redirectUrl, and it
 * is dismissed at the end on every path.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.os.AsyncTask;

import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.util.StringUtils;

import java.util.Map;

class AutoLoginTask extends AsyncTask<Void, Void, UserInfo.Message> {
    final LoginLoadingDialog dialog;

    AutoLoginTask(LoginLoadingDialog loginLoadingDialog) {
        this.dialog = loginLoadingDialog;
    }

    protected void onPreExecute() {
    }

    protected UserInfo.Message doInBackground(Void... params) {
        return AppContext.getInstance().userSession.refreshAccessKey();
    }

    protected void onPostExecute(UserInfo.Message m) {
        // A null message means no response, so nothing is opened or shown and only the final
        // dismissal runs.
        if (m == null || m.ResultCode != 0) {
            if (m != null) {
                Intent intent = new Intent(this.dialog.context, CenterLoginActivity.class);
                if (!StringUtils.isEmpty(this.dialog.redirectUrl)) {
                    intent.putExtra("redirect_url", this.dialog.redirectUrl);
                }
                this.dialog.context.startActivity(intent);
                Navigator.showToastMessage(this.dialog.context, m.ResultDescripts);
            }
        } else if (StringUtils.isEmpty(this.dialog.redirectUrl)) {
            this.dialog.context.startActivity(new Intent(this.dialog.context, CenterWebCenterActivity.class));
        } else {
            // With a redirect present, the URL goes through buildUrl and is sent as a broadcast
            // extra instead of starting an activity.
            Map<String, Object> redirectParams = new RedirectMessageParamsMap(this);
            redirectParams.put("redirect_url", AppContext.getInstance().userSession.buildUrl(this.dialog.redirectUrl));
            Navigator.sendBroadcastWithExtras(this.dialog.context, "tq.redirect_url", redirectParams);
        }
        // Reached on all branches, including null, so the loading dialog never stays up after the
        // refresh.
        this.dialog.dismiss();
    }
}
