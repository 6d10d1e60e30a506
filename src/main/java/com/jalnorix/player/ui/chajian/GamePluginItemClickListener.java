/*
 * Handles a tap on a game plugin row. The holder stored in the row's tag opens the detail, and
 * then the tapped item's name is logged as a chajian_detail event.
 */
package com.jalnorix.player.ui.chajian;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.GameInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class GamePluginItemClickListener implements AdapterView.OnItemClickListener {

    final GamePluginPage page;

    GamePluginItemClickListener(GamePluginPage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        GameInfoViewHolder viewHolder = (GameInfoViewHolder) view.getTag();
        viewHolder.openDetail();
        HashMap<String, String> params = new HashMap<String, String>();
        // The item is read at i - 1, so row position 1 maps to adapter index 0.
        params.put("name", ((GameInfo) page.adapter.getItem(i - 1)).name);
        AnalyticsHelper.logEventWithParams(page.context, "chajian_detail", params);
    }

}
