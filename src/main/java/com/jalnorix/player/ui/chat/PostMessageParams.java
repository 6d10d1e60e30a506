/*
 * JSON body for posting a message: the device and access keys plus the message's room, type,
 * title, content type, text, file name, file source and sound length, all copied at construction.
 * org.json's put drops a key whose value is null. A JSONException thrown while building it is
 * caught by ChatMessageRepository.postMessage, which marks the message failed.
 */
package com.jalnorix.player.ui.chat;

import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.ui.AppContext;

import org.json.JSONException;
import org.json.JSONObject;

class PostMessageParams extends JSONObject {

    final ChatMessageRepository manager;
    final MessageInfo message;

    PostMessageParams(ChatMessageRepository chatMessageRepository, MessageInfo messageInfo) throws JSONException {
        manager = chatMessageRepository;
        message = messageInfo;

        put("DeviceKey", AppContext.openUdid);
        put("AccessKey", AppContext.getInstance().userSession.user.AccessKey);
        put("RoomID", message.RoomID);
        put("MessageType", message.MessageType);
        put("Title", message.Title);
        put("ContentType", message.ContentType);
        put("Text", message.Text);
        put("FileName", message.FileName);
        put("FileSrc", message.FileSrc);
        put("SoundLength", message.SoundLength);
    }
}
