/*
 * Back-button handler for FloatWindow: it posts the code stored in the button's tag, but posts 317
 * whenever a key-script change is pending.
 */
package com.jalnorix.player.ui.childview;

import android.view.View;

import com.jalnorix.player.util.StringUtils;

class BackClickListener implements View.OnClickListener {
    final FloatWindow frame;

    BackClickListener(FloatWindow floatwindow) {
        super();
        frame = floatwindow;
    }

    @Override
    public void onClick(View view) {
        if (KeyScriptPanel.scriptsChanged)
            frame.handler.sendEmptyMessage(317);
        else
            frame.handler.sendEmptyMessage(StringUtils.toInt(view.getTag()));
    }
}
