/*
 * Does the same hand-off as GonglueClickListener for the guide entry: the row's game goes into the
 * shared AppContext gameInfo field before GonglueActivity starts. Here the Intent is created and
 * started with the holder's own context instead of the adapter's.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.gonglue.GonglueActivity;

class GonglueFallbackClickListener implements View.OnClickListener {
    final GameItemViewHolder holder;

    @Override
    public void onClick(View view) {
        GameInfo gameInfo = (GameInfo) holder.adapter.getItem(holder.position);
        if (gameInfo != null) {
            AppContext.getInstance().gameInfo = gameInfo;
            Intent intent = new Intent(holder.context, GonglueActivity.class);
            holder.context.startActivity(intent);
        }
    }

    final GameListAdapter adapter;

    GonglueFallbackClickListener(GameItemViewHolder holder, GameListAdapter adapter) {
        this.holder = holder;this.adapter = adapter;
    }
}
