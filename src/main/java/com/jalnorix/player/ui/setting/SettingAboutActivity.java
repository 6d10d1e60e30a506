/*
 * Shows the About screen: inflates activity_about, fills the version line by formatting the
 * app_about_version string with AppContext.versionName, and closes on the header back button.
 */
package com.jalnorix.player.ui.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.ui.BaseActivity;

/**
 * 设置-关于
 */
public class SettingAboutActivity extends BaseActivity {
	ImageView backButton;
	TextView titleView;
	TextView versionView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		backButton = (ImageView) findViewById(R.id.headview_back);
		titleView = (TextView) findViewById(R.id.headview_title);
		versionView = (TextView) findViewById(R.id.about_app_version);

		// The string resource supplies the surrounding text; versionName fills its format
		// argument.
		versionView.setText(getString(R.string.app_about_version, AppContext.versionName));

		// 事件
		backButton.setOnClickListener(new AboutBackClickListener(this));
	}

}
