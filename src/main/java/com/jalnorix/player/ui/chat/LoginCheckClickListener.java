/*
 * On a click, sends users who are not logged in to CenterLoginActivity. For logged-in users it
 * switches the input bar to voice mode. Being logged in means a session, a user and a non-empty
 * AccessKey. Voice mode shows the hold-to-talk button and textPubButton, and hides the text input,
 * tweetPubButton and the face toggle.
 */
package com.jalnorix.player.ui.chat;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.util.StringUtils;

class LoginCheckClickListener implements View.OnClickListener {
	final ChatroomActivity activity;
	
	LoginCheckClickListener(ChatroomActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// The checks short-circuit in order, so user and AccessKey are only read once the session
		// and user are known to be non-null.
		if (AppContext.getInstance().userSession == null
				|| AppContext.getInstance().userSession.user == null
				|| StringUtils.isEmpty(AppContext.getInstance().userSession.user.AccessKey)) {
			Intent login = new Intent(activity.context, CenterLoginActivity.class);
			activity.context.startActivity(login);
		} else {
			// 显示按住说话的按钮
			activity.textPubButton.setVisibility(android.view.View.VISIBLE);
			activity.tweetPubButton.setVisibility(android.view.View.GONE);
			activity.replyInput.setVisibility(android.view.View.GONE);
			activity.voiceButton.setVisibility(android.view.View.VISIBLE);
			activity.faceToggle.setVisibility(android.view.View.GONE);
		}
	}
}
