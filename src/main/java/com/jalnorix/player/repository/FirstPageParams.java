/*
 * Query parameters for the first plugin page, copied from the owning repository when the map is
 * built. page carries pageIndex, which fetchFirstPage resets to 0 before building this.
 */
package com.jalnorix.player.repository;

import com.jalnorix.player.ui.AppContext;

import java.util.HashMap;

class FirstPageParams extends HashMap<String, Object> {

    final GamePluginRepository owner;

    FirstPageParams(GamePluginRepository owner) {
        super();

        this.owner = owner;

        put("filter", owner.filter);
        put("g", owner.gameId);
        put("cat", owner.categoryId);
        put("channel", AppContext.umengChannel);
        put("page", owner.pageIndex);
        put("pagesize", owner.pageSize);
    }
}
