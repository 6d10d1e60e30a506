/*
 * Shared click listener for the fragment's two entry buttons that starts HomeViewCundangBeifen or
 * HomeViewCundangHuifu, depending on the clicked view's id.
 */
package com.jalnorix.player.ui.cundang;

import android.content.Intent;
import android.view.View;

import com.jalnorix.player.R;

class EntryClickListener implements View.OnClickListener {
	final CundangFragment fragment;
	EntryClickListener(CundangFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Any other id is ignored; hostContext is set in onCreateView, before these buttons exist.
		if (v.getId() == R.id.cundang_ll_beifeng) {
			fragment.hostContext.startActivity(new Intent(fragment.hostContext, HomeViewCundangBeifen.class));
		} else if (v.getId() == R.id.cundang_ll_huifu) {
			fragment.hostContext.startActivity(new Intent(fragment.hostContext, HomeViewCundangHuifu.class));
		}
	}
}
