/*
 * Passes broadcasts to the fragment according to the intent's "action" extra, not the intent's own
 * action. An empty or missing extra is ignored, the home game list refresh value refreshes all
 * three tabs through selectTab(0), and any other value does nothing.
 */
package com.jalnorix.player.ui.gonglue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.StringUtils;

class GonglueRefreshReceiver extends BroadcastReceiver {
    final GonglueFragment fragment;
    GonglueRefreshReceiver(GonglueFragment fragment) { this.fragment = fragment; }

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getStringExtra("action");
    	if (StringUtils.isEmpty(action)) {
    		return;
    	}

    	if (action.equals("com.liux.app.action.HomeGameListView_Refresh")) {
    		fragment.selectTab(0);
    		
    		return;
    	}
    	
    	
	}

}
