/*
 * Opens a promoted activity's URL in the center home screen; one instance serves both activity
 * rows of the menu.
 */
package com.jalnorix.player.ui.base;

import android.view.View;

import com.jalnorix.player.util.Navigator;
import com.jalnorix.player.json.HotActivityInfo;

class HotActivityClickListener implements View.OnClickListener {
	final RightMenuFragment fragment;

	HotActivityClickListener(RightMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The tag is the HotActivityInfo that refreshUserInfo attached to the row; a row never
		// filled has no tag and the tap is ignored.
		HotActivityInfo info = (HotActivityInfo) view.getTag();
		if (null != info){
			Navigator.openCenterHomeWithUrl(fragment.activity, info.url);
		}
	}
}
