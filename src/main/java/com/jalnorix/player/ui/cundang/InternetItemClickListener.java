/*
 * Opens the detail screen of a tapped server-archive row through the ArchiveItemHolder stored as
 * the row view's tag; position and id are not used.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.AdapterView;

class InternetItemClickListener implements AdapterView.OnItemClickListener {
    final InternetArchiveView internetView;

    InternetItemClickListener(InternetArchiveView internetView){
        this.internetView = internetView;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ((ArchiveItemHolder)view.getTag()).openDetail();
    }
}
