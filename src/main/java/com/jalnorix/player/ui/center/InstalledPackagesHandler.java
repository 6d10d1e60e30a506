/*
 * Passes InstalledAppsThread's JSON into the page as the argument of installed_packages; messages
 * with any what other than 1 are ignored.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class InstalledPackagesHandler extends Handler {
	final CenterHomeActivity activity;
	
	InstalledPackagesHandler(CenterHomeActivity cha) {
		this.activity = cha;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.webView.loadUrl("javascript:installed_packages("+msg.obj+");");
		}
	}
	
}
