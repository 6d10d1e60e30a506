/*
 * Click listener whose onClick does nothing; set on FloatWindow's main layout, it consumes taps so
 * they never reach the root view's close listener.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final FloatWindow frame;

    EmptyClickListener(FloatWindow floatwindow) {
        super();
        frame = floatwindow;
    }

    @Override
    public void onClick(View view) {
    }
}
