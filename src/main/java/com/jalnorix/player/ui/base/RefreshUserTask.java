/*
 * Renews the session access key in the background and, only on ResultCode 0, has the fragment
 * refresh its user section; it is started from onCreateView.
 */
package com.jalnorix.player.ui.base;

import android.os.AsyncTask;

import com.jalnorix.player.json.UserInfo.Message;
import com.jalnorix.player.ui.AppContext;

class RefreshUserTask extends AsyncTask<Void, Void, Boolean> {
	final RightMenuFragment fragment;

	RefreshUserTask(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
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

	/**
	 * On failure refreshUserInfo is not called, so the views stay as the layout inflated them.
	 */
	protected void handleResult(Boolean isSessionValid) {
		if (isSessionValid) {
			fragment.refreshUserInfo();
		}
	}
}
