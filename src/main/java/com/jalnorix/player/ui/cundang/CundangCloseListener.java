/*
 * Click handler that finishes the CundangActivity it holds, closing that screen.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class CundangCloseListener implements View.OnClickListener {
    final CundangActivity cundangActivity;

    CundangCloseListener(CundangActivity cundangActivity){
        this.cundangActivity = cundangActivity;
    }

    public void onClick(View view) {
        this.cundangActivity.finish();
    }
}
