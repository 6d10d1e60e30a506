/*
 * Asks the system to uninstall the row's game. The package name of the item at holder.position
 * forms a package: URI, sent with ACTION_DELETE from the holder's context, which brings up the
 * platform's uninstall prompt; a null item does nothing.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnorix.player.json.GameInfo;

/**
 * 我的游戏-卸载游戏点击事件.
 */
class UninstallClickListener implements View.OnClickListener {
    final GameItemViewHolder holder;

    @Override
    public void onClick(View view) {
        GameInfo gameInfo = (GameInfo) holder.adapter.getItem(holder.position);
        if (gameInfo != null) {
            //游戏卸载URI
            Uri uri = Uri.parse("package:" + gameInfo.pkgname);
            Intent intent = new Intent(Intent.ACTION_DELETE, uri);
            holder.context.startActivity(intent);
        }
    }

    final GameListAdapter adapter;

    UninstallClickListener(GameItemViewHolder holder, GameListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;

    }
}
