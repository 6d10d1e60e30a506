/*
 * Saves a row's float-view switch state under app_floatview_ plus the bound package name; a
 * CheckBox flips its checked state before onClick runs, so isChecked gives the new value.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;

import com.jalnorix.player.ui.PrefsHelper;

/**
 * 隐藏浮标点击监听器
 */
class AppSwitchClickListener implements View.OnClickListener {
	final AppItemHolder holder;

	AppSwitchClickListener(AppItemHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		PrefsHelper.getInstance().putBoolean2("app_floatview_" + holder.appInfo.getPackageName(),
				holder.switchView.isChecked());
	}

}
