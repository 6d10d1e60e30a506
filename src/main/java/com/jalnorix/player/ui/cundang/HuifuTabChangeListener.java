/*
 * Reacts to the scroll layout changing page. It leaves multi-select mode, slides the tab cursor
 * from the previous tab to the new one for pages 0 to 2, and recolours the tab titles. The
 * previous tab is read from huifu.tabIndex before index overwrites it, so tabIndex must hold the
 * page shown last.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.widget.FlowPositionListener;

class HuifuTabChangeListener implements FlowPositionListener {
	final HomeViewCundangHuifu huifu;
	
	HuifuTabChangeListener(HomeViewCundangHuifu activity) {
		super();
		this.huifu = activity;
	}

	@Override
	public void onPageChanged(int index) {
		// One step between tabs is one tab plus two cursor widths; e.g. tabWidth 100 and
		// cursorWidth 20 give 140 for one step and 280 for two.
		int oneTabOffset = huifu.tabWidth + huifu.cursorWidth * 2;
		int twoTabOffset = oneTabOffset * 2;
		huifu.currentTab = index;
		// Any page change leaves multi-select: the button goes back to its multi-select label and
		// the batch bar hides.
		huifu.rightButton.setText(huifu.getString(R.string.cundang_duoxuan));
		huifu.batchLayout.setVisibility(View.GONE);
		huifu.exitEditMode();
		int lastTab = huifu.tabIndex;
		// If index equals the previous tab, no new animation is built and the last one starts
		// again; before any tab change there is none, and the cursor stays where it is.
		switch(lastTab) {
			case 0: {
				if (index == 1) {
					// The x values are absolute offsets from the cursor's laid-out position, so
					// moving from tab 0 to tab 1 goes from 0 to oneTabOffset.
					huifu.cursorAnimation = new TranslateAnimation(0, ((float)oneTabOffset), 0, 0);
				}

				if (index == 2) {
					huifu.cursorAnimation = new TranslateAnimation(0, ((float)twoTabOffset), 0, 0);
					break;
				}

				break;
			}
			case 1: {
				if (index == 0) {
					huifu.cursorAnimation = new TranslateAnimation(((float)oneTabOffset), 0, 0, 0);
				}

				if (index == 2) {
					huifu.cursorAnimation = new TranslateAnimation(((float)oneTabOffset), ((float)twoTabOffset), 0, 0);
					break;
				}
				break;
			}
			case 2: {
				if (index == 1) {
					huifu.cursorAnimation = new TranslateAnimation(((float)twoTabOffset), ((float)oneTabOffset), 0, 0);
				}
				if(index == 0) {
					huifu.cursorAnimation = new TranslateAnimation(((float)twoTabOffset), 0, 0, 0);
					break;
				}
			}
		}

		if (huifu.cursorAnimation != null) {
			// fillAfter keeps the cursor at its end offset after the 300 ms run, because the
			// animation alone does not move the view.
			huifu.cursorAnimation.setFillAfter(true);
			huifu.cursorAnimation.setDuration(300);
			huifu.cursorView.startAnimation(huifu.cursorAnimation);
		}
		huifu.tabIndex = index;

		// The selected colour goes to the title at tabIndex and the normal colour to every other
		// id in tabTitleIds.
		int i = 0;
		while(true) {
			if(i >= huifu.tabTitleIds.length) {
				return;
			}
			else {
				if(huifu.tabIndex == i) {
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
