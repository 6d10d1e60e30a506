/*
 * Reacts to page changes of the home ScrollLayout by sliding the header cursor from the old tab's
 * offset to the new one and recoloring the tab titles. It reads the old index from
 * fragment.currentTab, builds a TranslateAnimation between the two offsets, runs it on
 * fragment.cursorView, and then stores the new index back into currentTab.
 */
package com.jalnorix.player.ui.home;

import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.widget.FlowPositionListener;

/**
 * 全局左右滚动层的滚动事件，用于更新表头的tab按钮和光标动画
 */
class HomeScrollListener implements FlowPositionListener {

    final HomeFragment fragment;

    HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageChanged(int curPos) {
        // One tab step: w is tabWidth plus a margin on each side, and ww is two steps. With
        // tabWidth 540 and tabMargin 0, moving from tab 0 to tab 1 animates x from 0 to 540.
        int w = fragment.tabMargin * 2 + fragment.tabWidth;
        int ww = w * 2;
        switch(fragment.currentTab) {
            case 0:
                if(curPos == 1)	fragment.cursorAnimation = new TranslateAnimation(0, w, 0, 0);
                if(curPos == 2)	fragment.cursorAnimation = new TranslateAnimation(0, ww, 0, 0);
                break;
            case 1:
                if(curPos == 0) fragment.cursorAnimation = new TranslateAnimation(w, 0, 0, 0);
                if(curPos == 2)	fragment.cursorAnimation = new TranslateAnimation(w, ww, 0, 0);
                break;
            case 2:
                if(curPos == 1)	fragment.cursorAnimation = new TranslateAnimation(ww, w, 0, 0);
                if(curPos == 0) fragment.cursorAnimation = new TranslateAnimation(ww, 0, 0, 0);
                break;
        }
        // Fill-after keeps the cursor at its end offset once the 300 ms animation ends, because
        // the view itself is not moved. Before any tab change (the shown tab tapped) there is no
        // animation and the cursor stays where it is.
        if (fragment.cursorAnimation != null) {
            fragment.cursorAnimation.setFillAfter(true);
            fragment.cursorAnimation.setDuration(300);
            fragment.cursorView.startAnimation(fragment.cursorAnimation);
        }
        // This must follow the switch, which needs the previous index to pick the start offset.
        fragment.currentTab = curPos;

        // Only the title at the new index gets the selected color; every other title is reset to
        // the normal color.
        for (int i = 0; i < fragment.tabTitleIds.length; i++) {
            if (fragment.currentTab == i) {
                ((TextView) fragment.rootView.findViewById(fragment.tabTitleIds[i])).setTextColor(fragment.context.getResources().getColor(R.color.tagview_title_selector));
            } else {
                ((TextView) fragment.rootView.findViewById(fragment.tabTitleIds[i])).setTextColor(fragment.context.getResources().getColor(R.color.tagview_title));
            }
        }
    }
}
