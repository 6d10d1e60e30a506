/*
 * Reacts to any broadcast it is registered for by making both adapters of the owning
 * CundangActivity reload their archive status and redraw. The intent's action and extras are not
 * examined.
 */
package com.jalnorix.player.ui.cundang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 监听存档变化
 */
public class ArchiveChangeReceiver extends BroadcastReceiver {

    final CundangActivity activity;

    public ArchiveChangeReceiver(CundangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Either adapter may still be null, so each one is checked separately.
        if (activity.adapter1 != null) {
            activity.adapter1.refreshArchiveStatus();
            activity.adapter1.notifyDataSetChanged();
        }
        if (activity.adapter2 != null) {
            activity.adapter2.refreshArchiveStatus();
            activity.adapter2.notifyDataSetChanged();
        }
    }
}
