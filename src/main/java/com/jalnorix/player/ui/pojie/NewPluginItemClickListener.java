/*
 * Opens the detail for a tapped newest-entries row through the PojieItemHolder kept in the row's
 * tag.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.widget.AdapterView;

class NewPluginItemClickListener implements AdapterView.OnItemClickListener {
        final NewPluginPage page;

        NewPluginItemClickListener(NewPluginPage page) {
            this.page = page;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            PojieItemHolder holder = (PojieItemHolder) v.getTag();
            holder.openDetail();
        }
    }
