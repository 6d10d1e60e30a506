/*
 * Handles taps on list rows by taking the CrackItemHolder stored as the tapped row view's tag and
 * handing off to its showDetail method.
 */
package com.jalnorix.player.ui.pojie;

import android.view.View;
import android.widget.AdapterView;

class PojieItemClickListener implements AdapterView.OnItemClickListener {
    final PojieActivity activity;

    PojieItemClickListener(PojieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        CrackItemHolder holder = (CrackItemHolder) view.getTag();
        holder.showDetail();
    }
}
