/*
 * Fetches messages in the background and updates the chat list on the UI thread. scrollToBottom
 * selects both the request mode, where true means a full refresh, and the scroll behaviour
 * afterwards. The repository's MessageChatroomInfo travels as a MessageInfo and is cast back when
 * its Data is needed.
 */
package com.jalnorix.player.ui.chat;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.json.MessageChatroomInfo;
import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.util.Navigator;

class RefreshMessagesTask extends AsyncTask<Void, Void, MessageInfo> {

    final ChatroomActivity activity;

    final boolean scrollToBottom;

    RefreshMessagesTask(ChatroomActivity chatroomActivity, boolean bottom) {
        activity = chatroomActivity;
        scrollToBottom = bottom;
    }

    protected MessageInfo fetchMessages(Void... voids) {
        // true makes the repository discard its list and reload from message ID 0.
        return activity.messageStore.fetchMessages(scrollToBottom);
    }

    protected void onMessagesFetched(MessageInfo result) {
        // null means the request or parsing failed.
        if (result == null) {
            Navigator.showToastMessage(activity.context, activity.context.getString(R.string.refresh_failed));
            return;
        }

        if (result.ResponseCode == 0) {
            if (scrollToBottom) {
                activity.adapter.notifyDataSetChanged();
                activity.listView.setSelection(activity.listView.getCount());
            } else {

                boolean bottomFlag = false;
                // Measured before notifyDataSetChanged changes the count. It is true when the last
                // visible row is within three of the end; e.g. last visible 17 with 20 rows gives
                // 20 >= 20.
                if (activity.listView.getLastVisiblePosition() + 3 >= activity.listView.getCount()) {
                    bottomFlag = true;
                }

                activity. adapter.notifyDataSetChanged();
                MessageChatroomInfo json = (MessageChatroomInfo) result;
                // Jumps to the end only when a small page of three or fewer messages arrived while
                // the user was already near the bottom.
                if (json.Data != null && json.Data.size() <= 3 && bottomFlag) {
                    activity.listView.setSelection(activity.listView.getCount());
                }
            }
        } else {
            Navigator.showToastMessage(activity.context, activity.context.getString(R.string.refresh_failed));
        }
    }

    @Override
    protected MessageInfo doInBackground(Void... voids) {
        return fetchMessages(voids);
    }

    @Override
    protected void onPostExecute(MessageInfo result) {
        onMessagesFetched(result);
    }

}
