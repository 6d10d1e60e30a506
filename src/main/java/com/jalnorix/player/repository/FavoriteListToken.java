/*
 * Gson type token for ArrayList<FavoriteInfo>, letting the favorites file be read as a typed list.
 */
package com.jalnorix.player.repository;

import com.jalnorix.player.json.FavoriteInfo;

import java.util.ArrayList;

class FavoriteListToken extends com.google.gson.reflect.TypeToken<ArrayList<FavoriteInfo>> {
    final FavoriteRepository owner;

    FavoriteListToken(FavoriteRepository repo) {
        owner = repo;
    }
}
