/*
 * Click listener that finishes CenterWebCenterActivity, closing the web center screen from
 * whatever view it is attached to.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class WebCenterCloseListener implements View.OnClickListener {
    final CenterWebCenterActivity activity;
    WebCenterCloseListener(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
