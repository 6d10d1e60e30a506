/*
 * Opens the detail screen of a tapped liked-archive row through the ArchiveItemHolder stored as
 * the row view's tag; position and id are not used.
 */
package com.jalnorix.player.ui.cundang;

import android.view.View;
import android.widget.AdapterView;

class CollectItemClickListener implements AdapterView.OnItemClickListener {
    final CollectArchiveView collectView;

    CollectItemClickListener(CollectArchiveView collectView){
        this.collectView = collectView;
    }

    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        ((ArchiveItemHolder)view.getTag()).openDetail();
    }
}
