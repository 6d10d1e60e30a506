/*
 * Builds the download-complete broadcast extras from a DownloadHandler: the saved path, empty when
 * no finished entry matches, and the type.
 */
package com.jalnorix.player.util;

import java.util.HashMap;

class DownloadCompleteExtras extends HashMap<String,Object> {
    final DownloadHandler handler;
    
    DownloadCompleteExtras(DownloadHandler downloadHandler) {
        handler = downloadHandler;
        put("filepath", handler.manager.getSavedPath(handler.info));
        put("type", handler.info.getType());
    }
}
