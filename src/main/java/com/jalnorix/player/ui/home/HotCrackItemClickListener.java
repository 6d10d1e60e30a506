/*
 * Handles taps on the hot-crack list. The ToolItemHolder kept in the row's tag opens the detail,
 * and an analytics event records the crack's name.
 */
package com.jalnorix.player.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.HotCracksInfo;
import com.jalnorix.player.ui.pojie.ToolItemHolder;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

/**
 * 热门破解列表点击事件
 */
class HotCrackItemClickListener implements AdapterView.OnItemClickListener {

    final HomeToolView homeView;

    HotCrackItemClickListener(HomeToolView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((ToolItemHolder) view.getTag()).openDetail();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The adapter index read for the name is position - 1, so position 1 gives item 0.
        hashMap.put("name", ((HotCracksInfo) homeView.crackAdapter.getItem(position - 1)).name);
        AnalyticsHelper.logEventWithParams(homeView.context, "main_new_pojie", hashMap);
    }
}
