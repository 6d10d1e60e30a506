/*
 * Handles taps on the header tab titles. The tapped title's index in tabTitleIds is the screen the
 * ScrollLayout snaps to, and that title gets the selected color while the others get the normal
 * one. Moving the cursor and updating currentTab are left to HomeScrollListener.
 */
package com.jalnorix.player.ui.home;

import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;

/**
 * 表头tab按钮的点击事件
 * 1.滚动到对应视图
 * 2.更新tab按钮颜色
 */
class HomeTabClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeTabClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < fragment.tabTitleIds.length; i++) {
            if (v.getId() == fragment.tabTitleIds[i]) {
                fragment.scrollLayout.snapToScreen(i);
                ((TextView) fragment.rootView.findViewById(fragment.tabTitleIds[i])).setTextColor(fragment.context.getResources().getColor(R.color.tagview_title_selector));
            } else {
                ((TextView) fragment.rootView.findViewById(fragment.tabTitleIds[i])).setTextColor(fragment.context.getResources().getColor(R.color.tagview_title));
            }
        }
    }
}
