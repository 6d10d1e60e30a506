/*
 * Checks for root before a game is launched. After a 500 ms pause it asks RootShell to initialise
 * input with the adapter's context. It posts 1 to the handler on success and -1 on failure or
 * exception.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;

import com.jalnorix.player.shell.RootShell;

class RootCheckThread extends Thread {
    final GameListAdapter adapter;
    final Handler handler;

    RootCheckThread(GameListAdapter adapter, Handler handler) {
        this.adapter = adapter;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            sleep(500L);

            int result = -1;

            // 获取root权限成功时返回1
            if (RootShell.getInstance().initInput(adapter.context)) {
                result = 1;
            }

            // what is 1 or -1, the codes LaunchGameHandler tells apart; together the two 500 ms
            // delays add about a second before the handler runs.
            handler.sendEmptyMessageDelayed(result, 500L);
        }
        catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessageDelayed(-1, 500L);
        }
    }
}
