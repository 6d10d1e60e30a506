package com.jalnorix.player.ui.center;

import android.view.View;

import java.net.URLDecoder;

class LoginClickListener2 implements View.OnClickListener {
	
	final CenterHomeActivity activity;

	LoginClickListener2(CenterHomeActivity cha) {
		this.activity = cha;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.userCenterInfo != null) {
			String login = activity.userCenterInfo.login;
			try {
				login = URLDecoder.decode(login, "utf-8");
				login = login.replace("tq://login/", "");
				LoginLoadingDialog pd = new LoginLoadingDialog(
						activity.activity, login);
				pd.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
