/*
 * Opens the game screen for a tapped row through the MyGameItemHolder kept in the row's tag, using
 * the holder's bound position.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.widget.AdapterView;

class MyPluginItemClickListener implements AdapterView.OnItemClickListener {
        final MyPluginPage page;

        MyPluginItemClickListener(MyPluginPage page) {
            this.page = page;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            MyGameItemHolder holder = (MyGameItemHolder) v.getTag();
            holder.openDetail();
        }
    }
