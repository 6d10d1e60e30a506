/*
 * Gives the touched view input focus on press and on release when it lacks focus. It returns false
 * so the view still processes the touch itself, such as for scrolling or taps.
 */
package com.jalnorix.player.ui.center;

import android.view.MotionEvent;
import android.view.View;

class WebCenterTouchListener implements View.OnTouchListener {
    final CenterWebCenterActivity activity;
    WebCenterTouchListener(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!view.hasFocus()) {
                    view.requestFocus();
                }
                break;
        }
        return false;
    }
}
