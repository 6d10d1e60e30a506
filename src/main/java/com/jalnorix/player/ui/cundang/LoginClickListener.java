/*
 * Click handler on the logged-out message of the liked-archive page; it starts CenterLoginActivity
 * from the page's context.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.ui.center.CenterLoginActivity;

class LoginClickListener implements View.OnClickListener {
    final CollectArchiveView collectView;

    LoginClickListener(CollectArchiveView collectView){
        this.collectView = collectView;
    }

    public void onClick(View view) {
        this.collectView.context.startActivity(new Intent(this.collectView.context, CenterLoginActivity.class));
    }
}
