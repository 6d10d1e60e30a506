/*
 * Click handler that finishes the HomeViewCundangHuifu activity it was built with.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class HuifuCloseListener extends Object implements View.OnClickListener {
	final HomeViewCundangHuifu huifu;

	HuifuCloseListener(HomeViewCundangHuifu activity) {
		
		super();
		this.huifu = activity;
		return;
	}

	public void onClick(View view) {
		this.huifu.finish();
		return;
	}
}
