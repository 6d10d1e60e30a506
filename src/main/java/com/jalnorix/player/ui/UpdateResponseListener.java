/*
 * Handles Umeng update-check results for a BaseActivity. Status 0 shows Umeng's update dialog; 1,
 * 2 and 3 show toasts for already up to date, no wifi and timeout. Any other status is ignored.
 */
package com.jalnorix.player.ui;

import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {
	final BaseActivity activity;

	UpdateResponseListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
			break;
		case 1: // has no update
			activity.showToast("已是最新版本", Toast.LENGTH_SHORT);
			break;
		case 2: // none wifi
			activity.showToast("没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT);
			break;
		case 3: // time out
			activity.showToast("超时", Toast.LENGTH_SHORT);
			break;
		default:
			break;
		}
	}
}
