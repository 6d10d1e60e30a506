/*
 * Confirm button of the delete dialog: collects the adapter's selected positions, sorts them in
 * descending order and starts DeleteArchivesTask with them.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

import java.util.Iterator;
import java.util.Set;

class DialogConfirmListener implements DialogClickListener {
    final CollectArchiveView collectView;

    DialogConfirmListener(CollectArchiveView collectView){
        this.collectView = collectView;
    }

    @Override
    public void onClick(Dialog dialog) {
        int[] positions;
        // The confirmation closes first; DeleteArchivesTask shows its own progress dialog.
        dialog.dismiss();
        if (this.collectView.adapter != null) {
            Set keys = this.collectView.adapter.selected.keySet();
            // The keys of selected are list positions. An empty selection gives an empty array,
            // and the task then unlikes nothing and reports zero for both counts.
            positions = new int[keys.size()];
            int i = 0;
            Object iterator = keys.iterator();
            while (((Iterator) iterator).hasNext()) {
                int position = ((Integer) ((Iterator) iterator).next()).intValue();
                positions[i] = position;
                i += 1;
            }
            // Descending order lets the task remove by position without shifting targets it has
            // not removed yet; e.g. {2,7,4} becomes {7,4,2}.
            this.collectView.sortDescending(positions);
            new DeleteArchivesTask(this.collectView, this.collectView.context, positions).execute();
        }
    }
}
