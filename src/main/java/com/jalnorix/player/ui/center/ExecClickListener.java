/*
 * Launches the game for a row; the position comes from the button tag that GameItemViewHolder.bind
 * sets, so bind must have run before a click.
 */
package com.jalnorix.player.ui.center;

import android.view.View;

/**
 * 我的游戏-执行游戏点击事件.
 */
class ExecClickListener implements View.OnClickListener {
    final GameItemViewHolder holder;

    @Override
    public void onClick(View view) {
        int position = Integer.parseInt(view.getTag().toString());
        adapter.launchGame(position);
    }

    final GameListAdapter adapter;

    ExecClickListener(GameItemViewHolder holder, GameListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;

    }
}
