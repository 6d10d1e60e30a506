/*
 * Long-press handler that inserts "@" plus the bound message's NicknameX at the cursor of the
 * adapter's input box. It always returns true, so the press is consumed even when no message is
 * bound.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class NicknameInsertListener implements View.OnLongClickListener {

    final MessageViewHolder holder;

    NicknameInsertListener(MessageViewHolder paramMessageViewHolder) {
        this.holder = paramMessageViewHolder;
    }

    @Override
    public boolean onLongClick(View paramView) {
        if (holder.message == null)
            return true;

        holder.adapter.inputText.getText().insert(
                holder.adapter.inputText.getSelectionStart(),
                "@" + holder.message.NicknameX);

        return true;
    }

}
