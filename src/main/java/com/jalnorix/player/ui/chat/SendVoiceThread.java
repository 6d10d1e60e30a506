/*
 * Uploads the current voice recording on its own thread and posts the filled-in or failed
 * MessageInfo to the handler.
 */
package com.jalnorix.player.ui.chat;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.util.StringUtils;

/**
 * 发送语音Task
 */
class SendVoiceThread extends Thread {
	private final ChatroomActivity activity;
	private final MessageInfo message;
	private final long soundLength;
	private final Handler handler;
	
	/**
	 * soundLength is in seconds, as VoiceTouchListener passes it, and it is only stored on the
	 * message when the upload succeeds.
	 */
	SendVoiceThread(ChatroomActivity activity, MessageInfo message, long soundLength, Handler handler) {
		this.activity = activity;
		this.message = message;
		this.soundLength = soundLength;
		this.handler = handler;
	}

	@Override
    public void run() {
        //消息上传成功后发送消息
		Message msg = new Message();
        try {
            // Uploads recordFile as it stands when the thread runs, using uploadUrlWithId.
            MessageInfo receiver = activity.messageStore.uploadFile(activity.recordFile, activity.messageStore.uploadUrlWithId);
            // Success requires a non-empty FileSrc. A null result, an empty FileSrc or any
            // exception sets SendState 2 and what -1, so the handler only redraws the list.
            if (receiver == null || StringUtils.isEmpty(receiver.FileSrc)) {
            	message.SendState = 2;
	            msg.what = -1;
        	} else {
        		message.ResponseCode = receiver.ResponseCode;
                message.ResponseMsg = receiver.ResponseMsg;
                message.FileName = receiver.FileName;
                message.FileSrc = receiver.FileSrc;
                message.CdnFileSrc = receiver.CdnFileSrc;
                message.SoundLength = soundLength;
	            msg.what = 1;
        	}
        } catch (Exception e) {
        	e.printStackTrace();
        	message.SendState = 2;
        	msg.what = -1;
        }
        // The handler gets a message on every path, with obj always set to this message, so it can
        // update the row either way.
        msg.obj = message;
        handler.sendMessage(msg);
    }
}
