/*
 * Handles the on-screen backspace key for the chat reply box. It deletes the character before the
 * cursor, or a whole four-character bracketed tag when the cursor sits right after one.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class BackspaceClickListener implements View.OnClickListener {

    final ChatroomActivity activity;

    BackspaceClickListener(ChatroomActivity chatroomActivity) {
        this.activity = chatroomActivity;
    }

    @Override
    public void onClick(View arg0) {
        int startPos = activity.replyInput.getSelectionStart();
        // At position 0 nothing precedes the cursor, so nothing is deleted.
        if (startPos > 0) {
            String text = activity.replyInput.getText().toString();
            if (text != null && startPos >= 4) {
                // A tag counts only when the character four back is '[' and the one just before
                // the cursor is ']'; e.g. cursor 6 in "hi[OK]" checks indices 2 and 5 and deletes
                // 2..6.
                String lastTag = text.substring(startPos - 4, startPos - 3);
                String lastTag2 = text.substring(startPos - 1, startPos);
                if ("[".equals(lastTag) && "]".equals(lastTag2)) {
                    activity.replyInput.getText().delete(startPos - 4, startPos);
                } else {
                    activity.replyInput.getText().delete(startPos - 1, startPos);
                }
            } else {
                activity.replyInput.getText().delete(startPos - 1, startPos);
            }
        }
    }
}
