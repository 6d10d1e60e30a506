/*
 * Opens the keyboard and closes the emoji panel through the activity each time the reply input
 * gains focus.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;

class ChatroomFocusListener implements View.OnFocusChangeListener {
    final ChatroomActivity activity;
    
    ChatroomFocusListener(ChatroomActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) activity.onEditFocused();//editText获得焦点时执行
    }
}
