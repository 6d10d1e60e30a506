package com.jalnorix.player.ui.childview;

import android.view.View;
import android.widget.AdapterView;

class KeyScriptItemClickListener implements AdapterView.OnItemClickListener {
    final KeyScriptPanel panel;

    KeyScriptItemClickListener(KeyScriptPanel keyscriptpanel) {
        super();
        panel = keyscriptpanel;
    }

    /**
     * Marks the tapped script as the selected one; the list has no header views.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        panel.adapter.setSelectedPosition(i);
    }
}
