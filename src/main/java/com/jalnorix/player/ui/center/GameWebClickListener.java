/*
 * Opens the game's detail page for the row the holder last bound. The item at holder.position
 * supplies the numeric id placed in the address, which Navigator opens with the holder's context;
 * a null item does nothing.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.Navigator;

class GameWebClickListener implements View.OnClickListener {
    final GameItemViewHolder holder;

    @Override
    public void onClick(View view) {
        GameInfo gameInfo = (GameInfo) holder.adapter.getItem(holder.position);
        if (gameInfo != null) {
            String url = String.format("http://portal.example/Activity/Game/%d",
                    gameInfo.id);
            Navigator.openCenterHomeWithUrl(holder.context, url);
        }
    }

    final GameListAdapter adapter;

    GameWebClickListener(GameItemViewHolder holder, GameListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
