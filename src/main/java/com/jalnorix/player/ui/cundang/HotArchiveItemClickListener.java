/*
 * Handles taps on hot-archive rows: opens the detail through the row's HotArchiveViewHolder tag,
 * then logs a cundang_detail analytics event with the archive name.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.json.HotArchiveInfo;
import com.jalnorix.player.util.AnalyticsHelper;

import java.util.HashMap;

class HotArchiveItemClickListener implements AdapterView.OnItemClickListener {
    final HotArchiveView holder;

    HotArchiveItemClickListener(HotArchiveView holder){
        this.holder = holder;
    }

    public void onItemClick(AdapterView parent, View view, int pos,
                            long id) {
        ((HotArchiveViewHolder)view.getTag()).openDetail();

        // 为热门存档Item点击事件添加统计
        HashMap<String, String> params = new HashMap<String, String>();
        // The adapter is read one slot before the tapped position, e.g. row 1 maps to item 0, so
        // list positions run one ahead of adapter indexes.
        HotArchiveInfo archiveInfo = (HotArchiveInfo) this.holder.adapter.getItem(pos - 1);
        params.put("name", archiveInfo.name);
        AnalyticsHelper.logEventWithParams(this.holder.context, "cundang_detail", params);
    }
}
