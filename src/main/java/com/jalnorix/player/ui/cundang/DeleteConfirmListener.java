/*
 * On confirmation, closes the dialog and turns the adapter's selected positions into an array. It
 * sorts the array highest first through the owner and starts DeleteArchivesTask2 with it. The
 * descending order lets that task remove list positions in turn without shifting the later ones.
 */
package com.jalnorix.player.ui.cundang;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

import java.util.Iterator;
import java.util.Set;

class DeleteConfirmListener implements DialogClickListener {
    final InternetArchiveView owner;
    DeleteConfirmListener(InternetArchiveView archiveView) {
        this.owner = archiveView;
    }

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
        if (owner.adapter != null) {
            // The keys of selected are the selected list positions.
            Set<Integer> positionsToDel = owner.adapter.selected.keySet();
            int[] indexes = new int[positionsToDel.size()];
            int j = 0;
            Iterator<Integer> itt = positionsToDel.iterator();
            while (itt.hasNext()) {
                indexes[j++] = (Integer) itt.next();
            }
            owner.sortDescending(indexes); //降序

            DeleteArchivesTask2 task = new DeleteArchivesTask2(owner, owner.context, indexes);
            task.execute();
        }
    }
}
