/*
 * Handles taps on the hot-plugin list. The HotPluginHolder tagged on the row opens the detail, and
 * then the plugin's name is logged as an analytics event.
 */
package com.jalnorix.player.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.HotPluginInfo;
import com.jalnorix.player.ui.chajian.HotPluginHolder;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class HotPluginItemClickListener implements AdapterView.OnItemClickListener {
    final HomeToolView homeView;

    HotPluginItemClickListener(HomeToolView homeView) {
        this.homeView = homeView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((HotPluginHolder) view.getTag()).openDetail();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The name is read from adapter item position - 1, so position 1 maps to item 0.
        hashMap.put("name", ((HotPluginInfo) homeView.pluginAdapter.getItem(position - 1)).name);
        AnalyticsHelper.logEventWithParams(homeView.context, "main_new_chajian", hashMap);
    }
}
