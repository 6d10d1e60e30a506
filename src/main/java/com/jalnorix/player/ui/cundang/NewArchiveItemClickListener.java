/*
 * Opens the clicked row's detail through its PluginItemHolder and logs a cundang_detail analytics
 * event with the plugin's name.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.GamePluginInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class NewArchiveItemClickListener implements AdapterView.OnItemClickListener {
    final NewArchivePanel panel;
    NewArchiveItemClickListener(NewArchivePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PluginItemHolder holder = (PluginItemHolder) view.getTag();
        holder.openDetail();
        //Log
        HashMap<String, String> data = new HashMap<String, String>();
        // The name comes from adapter item position - 1, so a click on position 1 logs item 0.
        GamePluginInfo info = (GamePluginInfo) panel.adapter.getItem(position - 1);
        data.put("name", info.name);
        AnalyticsHelper.logEventWithParams(panel.context, "cundang_detail", data);
    }
}
