/*
 * Runs open_menu('profile') in the page when user info and its u are present, leaving the native
 * views alone.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class OpenProfileMenuClickListener implements View.OnClickListener {
    final CenterHomeActivity activity;

    OpenProfileMenuClickListener(CenterHomeActivity cha) {
        this.activity = cha;
    }

    @Override
    public void onClick(View v) {
        if (activity.userCenterInfo != null && activity.userCenterInfo.u != null)
            activity.webView.loadUrl("javascript:open_menu('profile');");
    }
}
