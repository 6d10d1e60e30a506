/*
 * Handles the stop button on the key-recording bar shown by RecordWindow.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;

class RecordStopClickListener implements View.OnClickListener {
    final RecordWindow window;

    RecordStopClickListener(RecordWindow recordwindow) {
        super();
        window = recordwindow;
    }

    /**
     * Stops, then message 100 removes the bar and returns to the tool panel.
     */
    @Override
    public void onClick(View view) {
        // mode is reset before the message is queued, so whatever handles 100 already finds the
        // window stopped.
        window.stop();
        window.handler.sendEmptyMessage(100);
    }
}
