package com.jalnorix.player.ui.chajian;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.HotPluginInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class HotPluginItemClickListener implements AdapterView.OnItemClickListener {

    final HotPluginPage page;

    HotPluginItemClickListener(HotPluginPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tag holds the holder set when the row was first inflated, and it opens the item at
        // its last bound position. The name logged is read at the clicked row.
        HotPluginViewHolder viewHolder = (HotPluginViewHolder) view.getTag();
        viewHolder.openDetail();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("name", ((HotPluginInfo) page.adapter.getItem(i - 1)).name);
        AnalyticsHelper.logEventWithParams(page.context, "chajian_detail", params);
    }

}
