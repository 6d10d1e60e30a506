/*
 * Posts code 100 to the window's handler; FloatWindow attaches this to both the close button and
 * the full-screen root view.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final FloatWindow frame;

    CloseClickListener(FloatWindow floatwindow) {
        super();
        frame = floatwindow;
    }

    @Override
    public void onClick(View view) {
        frame.handler.sendEmptyMessage(100);
    }
}
