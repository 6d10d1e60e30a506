/*
 * Opens CenterLoginActivity from the owning archive view's context when the attached view is
 * clicked.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.ui.center.CenterLoginActivity;

class LoginClickListener2 implements View.OnClickListener {
    final InternetArchiveView owner;
    LoginClickListener2(InternetArchiveView archiveView) {
        this.owner = archiveView;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, CenterLoginActivity.class);
        owner.context.startActivity(intent);
    }
}
