/*
 * Runs the same login check as LoginCheckClickListener before sending a picture. Users who are not
 * logged in go to CenterLoginActivity. Logged-in users get the image source dialog.
 */
package com.jalnorix.player.ui.chat;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.util.StringUtils;

/**
 * 拍照（发图片）按钮监听
 */
class SendClickListener2 implements View.OnClickListener {
	final ChatroomActivity activity;
	
	SendClickListener2(ChatroomActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		// Each check short-circuits, so a null session or user never has its fields read.
		if (AppContext.getInstance().userSession == null
				|| AppContext.getInstance().userSession.user == null
				|| StringUtils.isEmpty(AppContext.getInstance().userSession.user.AccessKey)) {
			Intent login = new Intent(activity.context, CenterLoginActivity.class);
			activity.context.startActivity(login);
		} else {
			// 显示选择图片来源的对话框
			activity.showImageSourceDialog();
		}
	}
}
