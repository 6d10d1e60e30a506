/*
 * Query parameters for the page after the current one. They carry the same fields as the
 * first-page request, but page is pageIndex + 1, read when this map is built.
 */
package com.jalnorix.player.repository;

import com.jalnorix.player.ui.AppContext;

import java.util.HashMap;

class NextPageParams extends HashMap<String, Object> {

    final GamePluginRepository owner;

    NextPageParams(GamePluginRepository owner) {
        super();

        this.owner = owner;
        put("filter", owner.filter);
        put("g", owner.gameId);
        put("cat", owner.categoryId);
        put("channel", AppContext.umengChannel);
        put("page", owner.pageIndex + 1);
        put("pagesize", owner.pageSize);
    }
}
