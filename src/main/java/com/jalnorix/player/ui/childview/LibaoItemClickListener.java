/*
 * Handles taps on the gift list that LibaoView builds, passing each tap to the holder attached to
 * the tapped row.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;
import android.widget.AdapterView;

import com.jalnorix.player.ui.gonglue.GiftItemHolder;

class LibaoItemClickListener implements AdapterView.OnItemClickListener {
    final LibaoView panel;

    /**
     * Created once by LibaoView.initView, which passes the panel that owns the list.
     */
    LibaoItemClickListener(LibaoView libaoview) {
        super();
        panel = libaoview;
    }

    /**
     * Each row's tag must hold a GiftItemHolder, which opens the gift by its type. The position is
     * unused.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        GiftItemHolder holder = (GiftItemHolder)view.getTag();
        holder.openItem();
    }
}
