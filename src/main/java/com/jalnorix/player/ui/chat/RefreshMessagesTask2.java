/*
 * Fetches newer chat room messages on a worker thread and then updates the list on the UI thread.
 */
package com.jalnorix.player.ui.chat;

import android.os.AsyncTask;

import com.jalnorix.player.R;
import com.jalnorix.player.json.MessageChatroomInfo;
import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.util.Navigator;

/**
 * 刷新消息异步任务
 */
class RefreshMessagesTask2 extends AsyncTask<Void, Void, MessageInfo> {
	final ChatroomActivity activity;
	
	RefreshMessagesTask2(ChatroomActivity container) {
        this.activity = container;
    }

	@Override
    protected MessageInfo doInBackground(Void... param) {
		// This runs off the UI thread, so it must not touch views; showResult does that
		// afterwards.
		return activity.messageStore.fetchNewerMessages();
	}

    /**
     * 复原刷新小箭头，如果刷新不成功，显示气泡提示
     */
    protected void showResult(MessageInfo result) {
    	// The refresh indicator is reset first, whatever the result, so a failed fetch does not
    	// leave it spinning.
    	activity.listView.finishRefresh();
        if (result != null) {
            if (result.ResponseCode == 0) {
                activity.adapter.notifyDataSetChanged();
                // 保持显示到第一条刷新之前
                MessageChatroomInfo info = (MessageChatroomInfo) result;
                if (info.Data != null && info.Data.size() > 0) {
                	// Position Data.size() is the row after the fetched items. For example, 5 new
                	// messages select position 5.
                	activity.listView.setSelection(info.Data.size());
                }
            } else {
            	Navigator.showToastMessage(activity.context, activity.context.getString(R.string.refresh_failed));
            }
        } else {
        	Navigator.showToastMessage(activity.context, activity.context.getString(R.string.refresh_failed));
        }
    }
    
    @Override
    protected void onPostExecute(MessageInfo result) {
        showResult(result);
    }
}
