/*
 * Click handler that forwards every click to its holder's openChannel, keeping no state beyond the
 * holder.
 */
package com.jalnorix.player.ui.gonglue;

import android.view.View;

class DialogOkListener implements android.view.View.OnClickListener {
    final ZoneItemHolder2 holder;

    DialogOkListener(ZoneItemHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.openChannel();
    }
}
