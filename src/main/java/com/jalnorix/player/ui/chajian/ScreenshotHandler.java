/*
 * Receives a capture result on the thread that created it. A what of -1 shows a failure toast. Any
 * other code, if the file exists, shows the saved path and posts code 200 and then message 319
 * carrying the path to the main handler. If the file is missing, nothing is shown.
 */
package com.jalnorix.player.ui.chajian;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.ui.AppContext;

class ScreenshotHandler extends Handler {
	final GameToolAdapter adapter;
	final String path;

	ScreenshotHandler(GameToolAdapter adapter, String path) {
		this.adapter = adapter;
		this.path = path;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == -1) {
			Navigator.showToastMessage(adapter.context, "屏幕截图失败");
		} else {
			if (FileUtils.exists(path)) {
				Navigator.showToastMessage(adapter.context, "截图保存：" + path);

				Message my = Message.obtain();
				my.what = 319;
				my.obj = path;

				AppContext.getInstance().mainHandler.sendEmptyMessage(200);
				AppContext.getInstance().mainHandler.sendMessage(my);
			}
		}
	}
}
