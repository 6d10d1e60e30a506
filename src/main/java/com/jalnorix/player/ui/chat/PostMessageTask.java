/*
 * Sends one message off the UI thread through the repository's postMessage, then refreshes the
 * list on the UI thread so the new SendState shows.
 */
package com.jalnorix.player.ui.chat;

import android.os.AsyncTask;

import com.jalnorix.player.json.MessageInfo;

class PostMessageTask extends AsyncTask<Void, Void, MessageInfo> {

    final ChatroomActivity activity;
    final MessageInfo message;

    PostMessageTask(ChatroomActivity chatroomActivity, MessageInfo messageInfo) {
        activity = chatroomActivity;
        message = messageInfo;
    }

    protected MessageInfo postMessage(final Void... params) {
        return activity.messageStore.postMessage(message);
    }

    protected void onMessagePosted(MessageInfo result) {
        // The result isn't read because postMessage already updated the same message object in
        // place.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    protected MessageInfo doInBackground(Void... voids) {
        return postMessage(voids);
    }

    @Override
    protected void onPostExecute(MessageInfo result) {
        onMessagePosted(result);
    }
}
