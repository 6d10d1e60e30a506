/*
 * Opens the detail of a tapped archive row through the AppArchiveHolder expected in the row view's
 * tag; any other tag type throws ClassCastException.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.ui.cundang.AppArchiveHolder;

class CundangItemClickListener implements AdapterView.OnItemClickListener {
    final CundangPanel panel;

    CundangItemClickListener(CundangPanel panel) {
        super();
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
    	AppArchiveHolder holder = (AppArchiveHolder)view.getTag();
    	holder.openDetail();
    }
}
