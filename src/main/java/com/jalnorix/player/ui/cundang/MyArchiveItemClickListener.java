/*
 * Opens the clicked row's detail through its GameItemHolder, then logs a cundang_detail analytics
 * event carrying the game's name.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class MyArchiveItemClickListener implements AdapterView.OnItemClickListener {
    final MyArchivePanel panel;
    MyArchiveItemClickListener(MyArchivePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GameItemHolder holder = (GameItemHolder) view.getTag();
        holder.openDetail();
        //记录Log
        HashMap<String, String> data = new HashMap<String, String>();
        // The adapter item is read at one less than the click position, so a click on position 1
        // logs item 0.
        GameInfo info = (GameInfo) panel.adapter.getItem(position - 1);
        data.put("name", info.name);
        AnalyticsHelper.logEventWithParams(panel.context, "cundang_detail", data);
    }
}
