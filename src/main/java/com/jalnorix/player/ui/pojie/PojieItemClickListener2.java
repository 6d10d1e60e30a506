/*
 * Reacts to a list row tap: the CrackItemHolder kept as the row view's tag is cast back and told
 * to showDetail, so the row's view alone decides what opens.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.widget.AdapterView;

class PojieItemClickListener2 implements AdapterView.OnItemClickListener {
    final PojieActivity activity;

    PojieItemClickListener2(PojieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CrackItemHolder holder = (CrackItemHolder) view.getTag();
        holder.showDetail();
    }
}
