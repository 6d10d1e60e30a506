/*
 * On click, if user info and its u are present, runs the page's checkin() script, hides the
 * sign-in button and marks the session profile as checked in.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.ui.AppContext;

class CheckinClickListener implements View.OnClickListener {

	final CenterHomeActivity activity;

	CheckinClickListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onClick(View v) {
		if (activity.userCenterInfo != null && activity.userCenterInfo.u != null) {
			activity.webView.loadUrl("javascript:checkin();");
			activity.signinButton.setVisibility(View.GONE);
			// If any link in the session chain is missing, the exception is swallowed, so only the
			// page and button change.
			try {
				AppContext.getInstance().userSession.user.Profile.HasCheckin = true;
			} catch (Exception e) {
			}
		}
	}

}
