/*
 * Reads and writes the tab state kept on SettingDownloadActivity. pageCursor holds the cursor's
 * current x offset, selectedTab holds the chosen tab, and tabIds lists the title views to
 * recolour.
 */
package com.jalnorix.player.ui.setting;

import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.jalnorix.player.R;
import com.jalnorix.player.widget.FlowPositionListener;

/**
 * Runs when the download settings pager changes page. It slides the cursor under the new tab and
 * highlights that tab's title.
 */
class PageChangeListener implements FlowPositionListener {
    final SettingDownloadActivity activity;

    PageChangeListener(SettingDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int position) {
        // The cursor is one tab wide, so tab i starts at i * cursorWidth.
        int offset = position * activity.cursorWidth;
        // The slide runs from the last stored offset to the new one; with cursorWidth 120, going
        // from tab 0 to tab 2 moves from 0 to 240.
        activity.cursorAnimation = new TranslateAnimation(activity.pageCursor, offset, 0, 0);
        // Keeps the cursor at the end position instead of snapping back to its layout position
        // when the animation ends.
        activity.cursorAnimation.setFillAfter(true);
        activity.cursorAnimation.setDuration(300);
        activity.cursorView.startAnimation(activity.cursorAnimation);
        // Storing the new offset lets the next page change start its slide from here.
        activity.pageCursor = offset;
        activity.selectedTab = position;

        // Every tab is recoloured, so the previously selected title loses its highlight.
        for (int i = 0, count = activity.tabIds.length; i < count; i++) {
            if (activity.selectedTab == i) {
                ((TextView) activity.findViewById(activity.tabIds[i])).setTextColor(activity.context.getResources().getColor(R.color.tagview_title_selector));
            } else {
                ((TextView) activity.findViewById(activity.tabIds[i])).setTextColor(activity.context.getResources().getColor(R.color.tagview_title));
            }
        }
    }
}
