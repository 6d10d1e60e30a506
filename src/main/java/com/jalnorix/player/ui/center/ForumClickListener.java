/*
 * Opens the game's forum page for the row the holder last bound. It reads the item at
 * holder.position, builds an address from its numeric id and opens it through Navigator with the
 * holder's context; a null item does nothing.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.Navigator;

/**
 * 我的游戏-游戏论坛点击事件.
 */
class ForumClickListener implements View.OnClickListener {
    final GameItemViewHolder holder;

    @Override
    public void onClick(View view) {
        GameInfo gameInfo = (GameInfo) holder.adapter.getItem(holder.position);
        if (gameInfo != null) {
            String url = String.format("http://portal.example/Forum/%d",
                    gameInfo.id);
            Navigator.openCenterHomeWithUrl(holder.context, url);
        }
    }

    final GameListAdapter adapter;

    ForumClickListener(GameItemViewHolder holder, GameListAdapter adapter) {
        this.holder = holder;this.adapter = adapter;
    }
}
