/*
 * When the button is clicked, passes the crack captured at bind time to the holder's action.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalnorix.player.json.GameInfo.Cracks;

class CrackActionListener implements OnClickListener {
    final CrackItemHolder holder;
    final Cracks cracks;

    CrackActionListener(CrackItemHolder holder, Cracks cracks) {
        this.holder = holder;
        this.cracks = cracks;
    }
    
    public void onClick(View v) {
        // Errors are printed and dropped instead of propagating out of the click handler.
        try {
        	holder.handleAction(cracks);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
