/*
 * A map holding the chatroom id under the key "roomid", used as broadcast extras; the receiver and
 * info it was built from are kept as final fields.
 */
package com.jalnorix.player.receiver;

import com.jalnorix.player.json.MessageChatroomInfo;

import java.util.HashMap;

class ChatroomInfoMap extends HashMap<String, Object>
{
    final GexinSdkMsgReceiver receiver;
    final MessageChatroomInfo info;

    ChatroomInfoMap(GexinSdkMsgReceiver receiver, MessageChatroomInfo info) {
        this.receiver = receiver;
        this.info = info;
        put("roomid", this.info.RoomID);
    }
}
