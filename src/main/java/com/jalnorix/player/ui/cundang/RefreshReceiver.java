/*
 * Broadcast receiver the fragment registers for two actions; it checks an action string extra
 * rather than the intent's own action.
 */
package com.jalnorix.player.ui.cundang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.StringUtils;

/**
 * 刷新广播接收器
 */
class RefreshReceiver extends BroadcastReceiver {
	final CundangFragment fragment;
	RefreshReceiver(CundangFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getStringExtra("action");
		// Only the home game list refresh value triggers refreshTab(0), which refreshes all three
		// pages; empty, missing or other values are ignored.
		if(!StringUtils.isEmpty(action) && action.equals("com.liux.app.action.HomeGameListView_Refresh")){
			this.fragment.refreshTab(0);
		}
	}
}
