/*
 * Click handler that calls deleteSelected on the HomeViewCundangHuifu activity it holds.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class HuifuRefreshListener extends Object implements View.OnClickListener {
	final HomeViewCundangHuifu huifu;

	HuifuRefreshListener(HomeViewCundangHuifu activity) {
		super();
		this.huifu = activity;
		return;
	}

	public void onClick(View view) {
		huifu.deleteSelected();
		return;
	}
}
