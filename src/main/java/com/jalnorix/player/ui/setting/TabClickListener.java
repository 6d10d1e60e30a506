/*
 * Switches SettingDownloadActivity's pages when a header tab is clicked and recolors every tab.
 */
package com.jalnorix.player.ui.setting;

import android.view.View;
import android.widget.TextView;

import com.jalnorix.player.R;

class TabClickListener implements View.OnClickListener {
    final SettingDownloadActivity activity;

    TabClickListener(SettingDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 选中项
        for (int i = 0, count = activity.tabIds.length; i < count; i++) {
            // The tab whose id matches the clicked view snaps the pager to its index and takes the
            // selected color; e.g. clicking the second tab gives i = 1, so snapToScreen(1) runs
            // and the first tab gets the plain color.
            if (v.getId() == activity.tabIds[i]) {
                activity.pager.snapToScreen(i);
                ((TextView) activity.findViewById(activity.tabIds[i])).setTextColor(activity.context.getResources().getColor(R.color.tagview_title_selector));
            } else {
                ((TextView) activity.findViewById(activity.tabIds[i])).setTextColor(activity.context.getResources().getColor(R.color.tagview_title));
            }
        }
    }
}
