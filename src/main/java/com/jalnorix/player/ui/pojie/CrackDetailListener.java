package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the detail page for the entry the holder is bound to when tapped.
 */
class CrackDetailListener implements OnClickListener {
    final CrackItemHolder holder;

    CrackDetailListener(CrackItemHolder holder) {
        this.holder = holder;
    }
    
    public void onClick(View v) {
    	holder.openDetail();
    }
}
