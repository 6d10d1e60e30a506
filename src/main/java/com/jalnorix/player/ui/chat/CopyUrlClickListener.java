/*
 * Click handler that opens the bound message's PostUrl through Navigator with the "tq" type, and
 * does nothing while the holder has no message bound.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

import com.jalnorix.player.util.Navigator;

class CopyUrlClickListener implements View.OnClickListener {

    final MessageViewHolder holder;

    CopyUrlClickListener(MessageViewHolder paramMessageViewHolder) {
        this.holder = paramMessageViewHolder;
    }

    @Override
    public void onClick(View paramView) {
        if (holder.message == null)
            return;

        Navigator.openByType(holder.context, "tq", holder.message.PostUrl);
    }

}
