/*
 * Query parameters for fetchMessages: keys, room, msgCount from pageSize, clientMsgID from the
 * given starting message ID (0 on refresh), getType 0 and versionType 4.
 */
package com.jalnorix.player.ui.chat;

import com.jalnorix.player.ui.AppContext;

import java.util.HashMap;

class RoomMessagesParams extends HashMap<String, Object> {

    final ChatMessageRepository manager;
    final int messageId;

    /**
     * position carries a message ID, not a list index.
     */
    RoomMessagesParams(ChatMessageRepository chatMessageRepository, int position) {
        manager = chatMessageRepository;
        messageId = position;

        put("DeviceKey", AppContext.openUdid);
        put("AccessKey", AppContext.getInstance().userSession.user.AccessKey);
        put("roomID", manager.roomId);
        put("clientMsgID", position);
        put("msgCount", manager.pageSize);
        put("getType", 0);
        put("versionType", 4);
    }
}
