/*
 * Opens the detail of a tapped plugin row through the ToolViewHolder expected in the row view's
 * tag; any other tag type throws ClassCastException.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.ui.chajian.ToolViewHolder;

class PluginItemClickListener implements AdapterView.OnItemClickListener {
    final PluginView panel;

    PluginItemClickListener(PluginView pluginview) {
        super();
        panel = pluginview;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    	ToolViewHolder holder = (ToolViewHolder)view.getTag();
    	holder.openDetail();
    }
}
