/*
 * Reloads the home list whenever a connectivity broadcast finds Wi-Fi or mobile data connected; a
 * null NetworkInfo for either type counts as disconnected.
 */
package com.jalnorix.player.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnorix.player.util.DebugLog;
import com.jalnorix.player.ui.AppContext;

public class NetworkReceiver extends BroadcastReceiver
{
    /**
     * Per instance: while true, one connected event is skipped, then the else branch clears the
     * flag.
     */
    boolean skipNextLoad = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean isWiFiConnected = false;
        if (wifiNetInfo != null)
            isWiFiConnected = wifiNetInfo.isConnected();
        boolean isMobileConnected = false;
        if (mobileNetInfo != null)
            isMobileConnected = mobileNetInfo.isConnected();

        // The else branch also runs on disconnect, so a set skip flag is cleared by a disconnect
        // event too, without any reload.
        if ((isWiFiConnected || isMobileConnected) && !skipNextLoad) {
            DebugLog.log(false, "###===>NetworkReceiver_loadAppData()");
            ((AppContext) context.getApplicationContext()).loadHomeList();
        } else
            skipNextLoad = false;
    }
}
