/*
 * When clicked, starts SearchActivity from the HomeViewCundangBeifen it holds, building the intent
 * with the clicked view's context.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.ui.common.SearchActivity;

class BeifenSearchListener implements View.OnClickListener {
	final HomeViewCundangBeifen activity;
	BeifenSearchListener(HomeViewCundangBeifen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.startActivity(new Intent(v.getContext(),SearchActivity.class));
	}
}
