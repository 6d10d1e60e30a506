/*
 * Opens the tapped strategy entry through the ZoneItemHolder in the row view's tag, so every
 * clickable row, headers included, must carry that tag type or the cast throws.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.ui.gonglue.ZoneItemHolder;

class StrategyItemClickListener implements AdapterView.OnItemClickListener {
    final StrategyPanel panel;

    StrategyItemClickListener(StrategyPanel strategypanel) {
        super();
        panel = strategypanel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
		l = i - panel.listView.getHeaderViewsCount();
		ZoneItemHolder holder = (ZoneItemHolder)view.getTag();
		holder.openItem();
    }
}
