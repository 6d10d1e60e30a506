/*
 * Dialog with three buttons about enabling the floating view. The enable button opens this app's
 * system details page and leaves the dialog open. The completed button only closes it. The close
 * button also stores false under app_show_floatview_setting_dialog before closing.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.PrefsHelper;

/**
 * MIUI V5 上悬浮窗需要用户在应用设置里开启（FloatSettingHandler 显示本对话框）。
 * “启用”打开本应用的设置页，“已启用”关闭对话框，“不再显示”关闭并以后不再弹出。
 */
public class FloatViewDialog extends Dialog implements View.OnClickListener {

	private Context context;

	public FloatViewDialog(Context context) {
		super(context, R.style.Dialog);
		this.context = context;
		setContentView(R.layout.floatview_setting_dialog);
		findViewById(R.id.floatview_settings_enable).setOnClickListener(this);
		findViewById(R.id.floatview_settings_complete).setOnClickListener(this);
		findViewById(R.id.floatview_settings_close).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.floatview_settings_enable:
			// ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI opens the system details
			// page of the app named in the URI, here this app's own package.
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
					Uri.parse("package:" + context.getPackageName()));
			// FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity. The
			// dialog stays open underneath so the user can press the completed button on return.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			break;
		case R.id.floatview_settings_complete:
			dismiss();
			break;
		case R.id.floatview_settings_close:
			// FloatSettingHandler 读取这个设置
			PrefsHelper.getInstance().putBoolean2("app_show_floatview_setting_dialog", false);
			dismiss();
			break;
		}
	}
}
