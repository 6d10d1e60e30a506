/*
 * Floating bar with one stop button, shown over other apps while key input is recorded or
 * replayed. show() takes a message whose what is 320 or 321, keeps that code in mode, picks the
 * icon and adds the view to the window manager. A tap on the button runs stop() and sends 100 to
 * the shared handler. hide() takes the view off again. The view and its layout params are built
 * once in the constructor and reused for every showing.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalnorix.player.R;

// 按键录制浮动条类
class RecordWindow {
    /**
     * Package-private so RecordStopClickListener can post to it.
     */
    Handler handler;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View view;
    private ImageView stopButton;
    /**
     * The code it was shown with, 320 (recording) or 321 (replaying); 0 once stopped.
     */
    int mode = 0;

    RecordWindow(Context context, Handler handler) {
        this.handler = handler;
        // The window manager of the application context, so the bar is not tied to any one
        // activity's window.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Only the bar itself takes touches; the game keeps the rest of the screen and the keys.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // Pinned to the top right corner; x and y are offsets from that corner, both 0 here.
        layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A format with alpha, so transparent parts of the bar's layout show what lies under it.
        layoutParams.format = PixelFormat.RGBA_8888;

        view = View.inflate(context, R.layout.view_childview_keyscript_recording, null);
        stopButton = (ImageView) view.findViewById(R.id.floatview_imgbtn_stop);
        stopButton.setOnClickListener(new RecordStopClickListener(this));
    }

    /**
     * message must be non-null; its code picks the icon. show and hide must alternate, and the
     * manager's windowShown flag tracks which.
     */
    public void show(Message message) {
        mode = message.what;
        // Any code other than 320, including 321, gets the replaying icon.
        stopButton.setImageResource(mode == 320 ? R.drawable.key_script_recording : R.drawable.key_script_replaying);
        // The window manager throws when a view that is already added is added again, which is why
        // show and hide must alternate.
        windowManager.addView(view, layoutParams);
    }

    public void stop() {
        // Only clears mode; the bar stays on screen until hide() runs.
        mode = 0;
    }

    public void hide() {
        windowManager.removeView(view);
    }
}
