/*
 * Space key for the chat input: inserts one space at the selection start and leaves any selected
 * text in place.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class SpaceClickListener implements View.OnClickListener {

    final ChatroomActivity activity;

    SpaceClickListener(ChatroomActivity chatroomActivity) {
        activity = chatroomActivity;
    }

    @Override
    public void onClick(View arg0) {
        activity.replyInput.getText().insert(activity.replyInput.getSelectionStart(), " ");
    }

}
