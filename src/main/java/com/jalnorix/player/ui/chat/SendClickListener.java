/*
 * Send button handler. Without a signed-in user holding an access key it opens the login screen.
 * Otherwise it turns non-empty input into a MessageInfo, shows it in the list at once, and hands
 * it to the activity to post.
 */
package com.jalnorix.player.ui.chat;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.json.UserInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.center.CenterLoginActivity;
import com.jalnorix.player.util.StringUtils;

class SendClickListener implements View.OnClickListener {

    final ChatroomActivity activity;

    SendClickListener(ChatroomActivity chatroomActivity) {
        activity = chatroomActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppContext.getInstance().userSession == null
                || AppContext.getInstance().userSession.user == null
                || StringUtils.isEmpty(AppContext.getInstance().userSession.user.AccessKey)) {
            activity.startActivity(new Intent(activity.context,
                    CenterLoginActivity.class));
            return;
        }

        UserInfo user = AppContext.getInstance().userSession.user;
        String inputText = activity.replyInput.getText().toString();

        // Empty input sends nothing and leaves the box as it is.
        if (!StringUtils.isEmpty(inputText)) {
            activity.replyInput.setText("");

            MessageInfo messageInfo = new MessageInfo();
            messageInfo.RoomID = activity.roomId;
            messageInfo.Sender = user.UserId;
            messageInfo.Avatar = user.Profile.Avatar;
            messageInfo.ContentType = 0;
            messageInfo.Text = inputText;

            // Added locally with no server ID so that it shows before the server answers.
            activity.messageStore.addMessage(messageInfo);

            activity.adapter.notifyDataSetChanged();
            // Selecting getCount() scrolls the list to the newly added last row.
            activity.listView.setSelection(activity.listView.getCount());

            activity.postMessage(messageInfo);
        }
    }

}
