/*
 * Handles taps on the hot-archive list by letting the row's HotArchiveItemHolder open its detail,
 * then logging an analytics event with the archive's name.
 */
package com.jalnorix.player.ui.home;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.HotArchiveInfo;
import com.jalnorix.player.ui.cundang.HotArchiveItemHolder;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class HotArchiveItemClickListener implements AdapterView.OnItemClickListener {
    final HomeToolView homeView;

    HotArchiveItemClickListener(HomeToolView homeView) {
        super();
        this.homeView = homeView;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        ((HotArchiveItemHolder) view.getTag()).openDetail();
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // The name comes from adapter item i - 1: list position 1 reads item 0, so the two indexes
        // are one apart.
        hashMap.put("name", ((HotArchiveInfo) homeView.archiveAdapter.getItem(i - 1)).name);
        AnalyticsHelper.logEventWithParams(homeView.context, "main_new_cundang", hashMap);
    }
}
