/*
 * Passes a tap on an emoji cell to the FaceViewHolder stored in the cell's tag, which inserts the
 * emoji into the panel's input box.
 */
package com.jalnorix.player.ui.chat;

import android.view.View;
import android.widget.AdapterView;

class FaceItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final FacePanel panel;

    FaceItemClickListener(FacePanel facePanel) {
        panel = facePanel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        FaceViewHolder faceViewHolder = (FaceViewHolder) view.getTag();
        faceViewHolder.insertFace(panel.inputEdit);
    }

}
