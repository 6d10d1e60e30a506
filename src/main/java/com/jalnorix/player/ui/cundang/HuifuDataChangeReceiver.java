/*
 * Broadcast receiver that, for any intent it receives, makes the adapters of tab2Page and tab3Page
 * refresh their archive status and redraw. A page whose adapter has not been created yet is
 * skipped.
 */
package com.jalnorix.player.ui.cundang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HuifuDataChangeReceiver extends BroadcastReceiver {

	final HomeViewCundangHuifu huifu;
	
	public HuifuDataChangeReceiver(HomeViewCundangHuifu activity){
		super();
		this.huifu = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (huifu.tab2Page.adapter != null) {
			huifu.tab2Page.adapter.refreshArchiveStatus();
			huifu.tab2Page.adapter.notifyDataSetChanged();
		}
		
		if (huifu.tab3Page.adapter != null) {
			huifu.tab3Page.adapter.refreshArchiveStatus();
			huifu.tab3Page.adapter.notifyDataSetChanged();
		}
		
	}

}
