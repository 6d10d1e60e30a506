/*
 * Click handler that opens an ImagePreviewDialog for the bound message's CdnFileSrc in the
 * adapter's context. It is ignored while no message is bound.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

import com.jalnorix.player.widget.ImagePreviewDialog;

class ImagePreviewClickListener implements View.OnClickListener {

    final MessageViewHolder holder;

    ImagePreviewClickListener(MessageViewHolder paramMessageViewHolder) {
        this.holder = paramMessageViewHolder;
    }

    @Override
    public void onClick(View paramView) {
        if (holder.message == null)
            return;

        new ImagePreviewDialog(holder.adapter.context,
                holder.message.CdnFileSrc).show();
    }

}
