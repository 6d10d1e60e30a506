/*
 * Handles the result of applying a downloaded archive. what -1 shows a failure toast. Any other
 * value broadcasts refresh actions to the my-archive list, the archive list and the game detail
 * view, then shows a success toast.
 */
package com.jalnorix.player.ui;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class CundangResultHandler extends Handler {
	final AppContext appContext;

	CundangResultHandler(AppContext appContext) {
		this.appContext = appContext;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == -1) {
			Navigator.showToast(AppContext.instance, R.string.txt_downcundangfail);
		} else {
			// 刷新我的存档列表
			appContext.sendBroadcastAction("com.liux.app.action.MyCundangListView_Refresh");
			// 刷新存档列表
			appContext.sendBroadcastAction("com.liux.app.action.CundangListView_Refresh");
			// 刷新游戏详情
			appContext.sendBroadcastAction("com.liux.app.action.DetailView_Refresh");
			Navigator.showToast(AppContext.instance, R.string.txt_usecundang);
		}
	}
}
