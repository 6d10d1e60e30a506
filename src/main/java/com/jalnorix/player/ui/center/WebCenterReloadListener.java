/*
 * Click listener that reloads the current page of the web center's WebView, whatever view triggers
 * it.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class WebCenterReloadListener implements View.OnClickListener {
    final CenterWebCenterActivity activity;
    WebCenterReloadListener(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webView.reload();
    }
}
