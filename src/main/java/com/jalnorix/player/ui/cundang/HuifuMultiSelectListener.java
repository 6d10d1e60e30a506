/*
 * Toggles multi-select mode from the right button, using the button's current text as the state.
 * The multi-select label turns selection on and shows the batch bar; any other text exits edit
 * mode, clears the checks and hides the bar.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;

import com.jalnorix.player.R;

class HuifuMultiSelectListener extends Object implements View.OnClickListener {
	final HomeViewCundangHuifu huifu;

	HuifuMultiSelectListener(HomeViewCundangHuifu activity) {
		
		super();
		this.huifu = activity;
		return;
	}

	public void onClick(View view) {
		if (huifu.rightButton.getText().toString().equals(huifu.getString(R.string.cundang_duoxuan))) {
			huifu.rightButton.setText(huifu.getString(R.string.cundang_quxiao));
			huifu.setAllChecked(true);
			huifu.batchLayout.setVisibility(View.VISIBLE);
		}
		else {
			huifu.rightButton.setText(huifu.getString(R.string.cundang_duoxuan));
			huifu.exitEditMode();
			huifu.setAllChecked(false);
			huifu.batchLayout.setVisibility(View.GONE);
		}
			return;
	}
}
