/*
 * Form fields sent with an uploaded file: the device key and the current user's access key, read
 * once at construction. A signed-in user session must exist by then.
 */
package com.jalnorix.player.ui.chat;

import com.jalnorix.player.ui.AppContext;

import java.util.HashMap;

class FileUploadParams extends HashMap<String, Object> {

    final ChatMessageRepository manager;

    FileUploadParams(ChatMessageRepository chatMessageRepository) {
        manager = chatMessageRepository;

        put("DeviceKey", AppContext.openUdid);
        put("AccessKey", AppContext.getInstance().userSession.user.AccessKey);
    }
}
