/*
 * Back listener that calls finish on the context field of the HomeViewCundangBeifen it holds,
 * closing that screen.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

class BeifenBackListener implements View.OnClickListener {
	final HomeViewCundangBeifen activity;
	BeifenBackListener(HomeViewCundangBeifen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.context.finish();
	}
}
