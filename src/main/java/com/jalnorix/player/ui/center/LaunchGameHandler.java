/*
 * Receives the RootCheckThread result for one list position and dismisses the adapter's loading
 * dialog. It then shows a root-failure toast for -1 and otherwise starts the launcher intent of
 * that game.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.R;
import com.jalnorix.player.util.Navigator;

class LaunchGameHandler extends Handler {
    final GameListAdapter adapter;
    final int position;

    LaunchGameHandler(GameListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void handleMessage(Message msg) {
        if (adapter.loadingDialog != null)
            adapter.loadingDialog.dismiss();

        if (msg.what == -1)
            Navigator.showToastMessage(adapter.context, adapter.context.getString(R.string.key_script_toast_msg_root));
        else {
            // Any code other than -1 launches; the game is looked up by position at handling time,
            // so it reflects the adapter's current list.
            Intent launchIntent = adapter.context.getPackageManager().getLaunchIntentForPackage(adapter.games.get(position).pkgname);
            if (launchIntent != null)
                adapter.context.startActivity(launchIntent);
        }
    }
}
