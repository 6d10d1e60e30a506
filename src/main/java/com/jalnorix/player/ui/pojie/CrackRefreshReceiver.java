/*
 * When its broadcast arrives, recomputes the installed flags of both of the activity's crack
 * adapters and redraws them.
 */
package com.jalnorix.player.ui.pojie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CrackRefreshReceiver extends BroadcastReceiver {
    final PojieActivity activity;   
    
    public CrackRefreshReceiver(PojieActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
    	// Each adapter is checked for null, since it only exists after initViews has run.
    	if (activity.adapter1 != null) {
    		activity.adapter1.markInstalled();
    		activity.adapter1.notifyDataSetChanged();
    	}
    	
    	if (activity.adapter2 != null) {
    		activity.adapter2.markInstalled();
    		activity.adapter2.notifyDataSetChanged();
    	}
    }   
}
