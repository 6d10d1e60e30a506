/*
 * Click handler that closes the backup-info screen by calling finish() on the context held by the
 * HomeViewCundangBeifenInfo it was given.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class BeifenInfoCloseListener implements View.OnClickListener {
    final HomeViewCundangBeifenInfo beifenInfo;

    BeifenInfoCloseListener(HomeViewCundangBeifenInfo beifenInfo){
        this.beifenInfo = beifenInfo;
    }

    public void onClick(View view) {
        this.beifenInfo.context.finish();
    }
}
