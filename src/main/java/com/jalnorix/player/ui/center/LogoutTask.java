/*
 * Calls the session's logout on a background thread. The result is always null and both hooks are
 * empty, so callers get no completion signal.
 */
package com.jalnorix.player.ui.center;

import android.os.AsyncTask;

import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;

class LogoutTask extends AsyncTask<Void, Void, UserInfo.Message> {
    final LogoutClickListener listener;

    LogoutTask(LogoutClickListener logoutClickListener) {
        this.listener = logoutClickListener;
    }

    protected void onPreExecute() {
    }

    protected UserInfo.Message doInBackground(Void... params) {
        AppContext.getInstance().userSession.logout();
        return null;
    }

    protected void onPostExecute(UserInfo.Message m) {
    }
}
