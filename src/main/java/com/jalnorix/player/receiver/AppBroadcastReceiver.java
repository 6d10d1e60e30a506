/*
 * Reacts to a broadcast whose data string names a package. Unless that package is this app, it
 * reloads the home list through the application context. It then broadcasts two refresh actions so
 * the plug-in list and detail views pick up the change.
 */
package com.jalnorix.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.ui.AppContext;

public class AppBroadcastReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String packageName = intent.getDataString();
        DebugLog.log(false, "@@@===>AppBroadcastReceiver_Action:" + action + "  " + packageName);
        // This is a substring test, so any data string that contains this app's package name is
        // ignored, including events about this app itself.
        if (!packageName.contains(context.getPackageName())) {
            DebugLog.log(false, "###===>AppBroadcastReceiver_loadAppData()");
            ((AppContext) context.getApplicationContext()).loadHomeList();
            ((AppContext) context.getApplicationContext()).sendBroadcastAction("com.liux.app.action.ChajianListView_Refresh");
            ((AppContext) context.getApplicationContext()).sendBroadcastAction("com.liux.app.action.DetailView_Refresh");
        }
    }
}
