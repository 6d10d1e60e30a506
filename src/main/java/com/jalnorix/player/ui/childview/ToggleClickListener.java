/*
 * Toggle button handler: while isFirstLaunch is false, a press sets it and posts 210; later
 * presses post 200. FloatMessageHandler's code 0 clears the flag, so after a close the next press
 * posts 210 again.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;

import com.jalnorix.player.ui.AppContext;

// 切换按钮事件监听器
class ToggleClickListener implements View.OnClickListener {
    final FloatingManager manager;

    ToggleClickListener(FloatingManager floatingmanager) {
        super();
        manager = floatingmanager;
    }

    @Override
    public void onClick(View view) {
		boolean flag = AppContext.getInstance().isFirstLaunch;
		if (!flag) {
			AppContext.getInstance().isFirstLaunch = true;
			manager.handler.sendEmptyMessage(210);
		} else {
			manager.handler.sendEmptyMessage(200);
		}
    }
}
