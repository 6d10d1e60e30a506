/*
 * Renews the session access key off the UI thread, then on the UI thread asks the fragment to
 * redraw its user section, but only when the server answered with ResultCode 0.
 */
package com.jalnorix.player.ui.base;

import android.os.AsyncTask;

import com.jalnorix.player.json.UserInfo.Message;
import com.jalnorix.player.ui.AppContext;

class LoadUserTask extends AsyncTask<Void, Void, Boolean> {
	final RightMenuFragment fragment;

	LoadUserTask(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// A null message or any nonzero ResultCode counts as an invalid session.
		Message message = AppContext.getInstance().userSession.refreshAccessKey();
		if (message != null && message.ResultCode == 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean isSessionValid) {
		handleResult(isSessionValid);
	}

	protected void handleResult(Boolean isSessionValid) {
		if (isSessionValid) {
			fragment.refreshUserInfo();
		}
	}
}
