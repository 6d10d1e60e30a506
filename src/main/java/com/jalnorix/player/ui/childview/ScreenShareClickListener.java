/*
 * Share button of the screenshot panel: closes the floating window, then offers the picture at the
 * panel's picPath to any app that accepts images.
 */
package com.jalnorix.player.ui.childview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalnorix.player.R;

import java.io.File;

class ScreenShareClickListener implements View.OnClickListener {
    final ScreenshotView panel;

    ScreenShareClickListener(ScreenshotView screenshotview) {
        super();
        panel = screenshotview;
    }

    /**
     * Message 100 closes the window first, then the picture goes to the system share chooser.
     * The context is not an activity, so the chooser starts in a new task.
     */
    @Override
    public void onClick(View view) {
        panel.handler.sendEmptyMessage(100);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // The picture goes as a file Uri built from picPath, which setPicPath sets and the
        // listener reads at tap time.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(panel.picPath)));
        Intent chooser = Intent.createChooser(intent, panel.context.getString(R.string.share));
        // Without NEW_TASK, starting an activity from a non-activity context throws.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        panel.context.startActivity(chooser);
    }
}
