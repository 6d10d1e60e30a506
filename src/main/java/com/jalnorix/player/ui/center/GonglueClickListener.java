/*
 * Opens GonglueActivity for the row's game. The item at holder.position is stored in the shared
 * AppContext gameInfo field, since the Intent carries no extras, and the activity is started from
 * the adapter's context. A null item leaves the shared field unchanged and starts nothing.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.gonglue.GonglueActivity;

/**
 * 我的游戏-攻略中心点击事件.
 */
class GonglueClickListener implements View.OnClickListener {
    final GameItemViewHolder holder;

    @Override
    public void onClick(View view) {
        GameInfo gameInfo = (GameInfo) holder.adapter.getItem(holder.position);
        if (gameInfo != null) {
            AppContext.getInstance().gameInfo = gameInfo;
            Intent intent = new Intent(holder.adapter.context,
                    GonglueActivity.class);
            holder.adapter.context.startActivity(intent);
        }
    }

    final GameListAdapter adapter;

    GonglueClickListener(GameItemViewHolder holder, GameListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;

    }
}
