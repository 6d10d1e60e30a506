/*
 * Closes the crack list screen when the header's back control is clicked, by finishing the
 * activity.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.view.View.OnClickListener;

class BackClickListener implements OnClickListener {
    final PojieActivity activity;
    
    BackClickListener(PojieActivity activity) {
        this.activity = activity;
    }
    
    public void onClick(View v) {
        activity.finish();
    }

}
