/*
 * On a message, shows the floating-view setting dialog only when AppContext.isNotMiuiV5() is false
 * and the app_show_floatview_setting_dialog preference, read with default true, is true.
 */
package com.jalnorix.player.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.widget.FloatViewDialog;

final class FloatSettingHandler extends Handler {
	final Context context;

	FloatSettingHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (!AppContext.isNotMiuiV5()
				&& PrefsHelper.getInstance().getBoolean2(
						"app_show_floatview_setting_dialog", true)) {
			FloatViewDialog floatviewDialog = new FloatViewDialog(context);
			floatviewDialog.show();
		}
	}
}
