/*
 * Handles taps on the hot-activity list. The row's tagged HotActivityHolder opens the url for its
 * bound position, and then an analytics event records the activity's title.
 */
package com.jalnorix.player.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.HotActivityInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

/**
 * 热门活动列表点击事件
 * 1.跳转
 * 2.统计
 */
class HotActivityItemClickListener implements AdapterView.OnItemClickListener {
    final HomeToolView homeView;

    HotActivityItemClickListener(HomeToolView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
        HotActivityHolder holder = (HotActivityHolder) v.getTag();
        holder.openUrl();
        HashMap<String, String> localHashMap = new HashMap<String, String>();
        // The title is read from adapter item pos - 1, so list position 1 maps to item 0.
        localHashMap.put("name", ((HotActivityInfo) homeView.activityAdapter.getItem(pos - 1)).title);
        AnalyticsHelper.logEventWithParams(homeView.context, "main_new_giftbag", localHashMap);
    }
}
