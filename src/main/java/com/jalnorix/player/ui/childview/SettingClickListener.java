/*
 * Posts code 310 for the setting button; FloatWindow.handleMessage maps 310 to the help panel with
 * back tag 311.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final FloatWindow frame;

    SettingClickListener(FloatWindow floatwindow) {
        super();
        frame = floatwindow;
    }

    @Override
    public void onClick(View view) {
        frame.handler.sendEmptyMessage(310);
    }
}
