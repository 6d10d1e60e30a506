/*
 * Query parameters for fetchNewerMessages: keys, room, msgCount from pageSize, clientMsgID from
 * firstMessageId as getVisibleMessages last set it, getType 1 and versionType 3. All values are
 * read at construction.
 */
package com.jalnorix.player.ui.chat;

import com.jalnorix.player.ui.AppContext;

import java.util.HashMap;

class LatestMessagesParams extends HashMap<String, Object> {

    final ChatMessageRepository manager;

    LatestMessagesParams(ChatMessageRepository chatMessageRepository) {
        manager = chatMessageRepository;

        put("DeviceKey", AppContext.openUdid);
        put("AccessKey", AppContext.getInstance().userSession.user.AccessKey);
        put("roomID", manager.roomId);
        put("clientMsgID", manager.firstMessageId);
        put("msgCount", manager.pageSize);
        put("getType", 1);
        put("versionType", 3);
    }
}
