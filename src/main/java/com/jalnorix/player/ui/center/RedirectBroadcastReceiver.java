/*
 * Broadcast receiver that reads the redirect_url extra, turns it into a full URL through
 * userSession.buildUrl, and loads it into the web center's WebView.
 */
package com.jalnorix.player.ui.center;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnorix.player.ui.AppContext;

public class RedirectBroadcastReceiver extends BroadcastReceiver {
    final CenterWebCenterActivity activity;
    public RedirectBroadcastReceiver(CenterWebCenterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the extra is absent this is null, and null is passed on to buildUrl unchanged.
        String redirectUrl = intent.getStringExtra("redirect_url");
        String url = AppContext.getInstance().userSession.buildUrl(redirectUrl);
        activity.webView.loadUrl(url);
    }
}
