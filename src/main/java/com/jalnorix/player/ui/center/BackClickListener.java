/*
 * Closes CenterRegisterActivity when its back control is clicked, returning to the activity
 * beneath it in the stack.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final CenterRegisterActivity activity;

    BackClickListener(CenterRegisterActivity centerRegisterActivity) {
        this.activity = centerRegisterActivity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
