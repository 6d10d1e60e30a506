/*
 * Fills one app row with the app's name, icon and float-view switch, reading the switch state from
 * preferences.
 */
package com.jalnorix.player.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.json.AppInfo;
import com.jalnorix.player.ui.PrefsHelper;

public class AppItemHolder {
	final AppAdapter adapter;
	AppInfo appInfo = null;
	private Context context;

	private TextView nameView;
	private ImageView iconView;
	CheckBox switchView;

	public AppItemHolder(AppAdapter adapter, Context context, View convertView) {
		super();

		this.adapter = adapter;
		this.context = context;

		nameView = (TextView) convertView.findViewById(R.id.itemName);
		iconView = (ImageView) convertView.findViewById(R.id.itemIcon);
		switchView = (CheckBox) convertView.findViewById(R.id.itemSwitch);
	}

	public void bind(int position) {
		appInfo = (AppInfo) adapter.apps.get(position);
		nameView.setText(appInfo.getAppName());

		if (appInfo.getDrawable() != null) {
			iconView.setImageDrawable(appInfo.getDrawable());
		} else {
			// Apps with no drawable fall back to the bundled default icon.
			iconView.setImageResource(R.drawable.default_icon);
		}

		// 是否允许显示，默认为显示
		boolean show = PrefsHelper.getInstance().getBoolean2("app_floatview_" + appInfo.getPackageName(), true);
		// The key is app_floatview_ plus the package name, and a missing key reads as true.
		// Setting the check here also resets a recycled row's checkbox; the listener reads appInfo
		// from this holder at click time, so it follows the app bound last.
		switchView.setChecked(show);

		// 事件
		switchView.setOnClickListener(new AppSwitchClickListener(this));
	}

}
