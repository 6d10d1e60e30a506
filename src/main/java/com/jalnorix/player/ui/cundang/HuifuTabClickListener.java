/*
 * Handles taps on tab titles: finds the tapped id in tabTitleIds, snaps the scroll layout to that
 * page, and gives only that title the selected colour. An id not in the array snaps nowhere but
 * still resets every title to the normal colour.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;

class HuifuTabClickListener extends Object
implements View.OnClickListener {
	final HomeViewCundangHuifu huifu;

	HuifuTabClickListener(HomeViewCundangHuifu huifu1) {
		super();
		this.huifu = huifu1;
		return;
	}

	public void onClick(View view) {
		int i = 0;
		while(true) {
			if(i >= huifu.tabTitleIds.length) {
				return;
			}
			else {
				if(view.getId() == huifu.tabTitleIds[i]) {
					huifu.scrollLayout.snapToScreen(i);
					((TextView)huifu.findViewById(huifu.tabTitleIds[i])).setTextColor(huifu.context.getResources().getColor(R.color.tagview_title_selector));
				}
				else {
					((TextView)huifu.findViewById(huifu.tabTitleIds[i])).setTextColor(huifu.context.getResources().getColor(R.color.tagview_title));
				}
			}
			++i;
		}
	}
}
