/*
 * Opens the detail screen for a tapped row through the HotPluginItemHolder kept in the row's tag.
 * The holder's bound position is used, not the position argument.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.widget.AdapterView;

class HotPluginItemClickListener implements AdapterView.OnItemClickListener {
        final HotPluginPage page;

        HotPluginItemClickListener(HotPluginPage page) {
            this.page = page;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            HotPluginItemHolder holder = (HotPluginItemHolder) v.getTag();
            holder.openDetail();
        }
    }
