/*
 * Extras map whose "action" entry repeats the home list refresh action string.
 */
package com.jalnorix.player.ui;

import java.util.HashMap;

class HomeRefreshExtras extends HashMap<String, Object> {
    final HomeRefreshHandler handler;

    HomeRefreshExtras(HomeRefreshHandler homeRefreshHandler) {
        handler = homeRefreshHandler;
        put("action", "com.liux.app.action.HomeGameListView_Refresh");
    }
}
