/*
 * Click handler for a channel button that forwards each click to its row holder's openChannel
 * method.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;
import android.view.View.OnClickListener;

class ChannelClickListener implements OnClickListener {
    final ChannelViewHolder holder;

    ChannelClickListener(ChannelViewHolder holder) {
        this.holder = holder;
    }
    
    public void onClick(View v) {
        holder.openChannel();
    }
}
