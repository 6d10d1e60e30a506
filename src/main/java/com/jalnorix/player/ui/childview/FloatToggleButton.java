package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.ui.AppContext;

// 悬浮按钮类
class FloatToggleButton {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private ImageView view;

    /**
     * A small icon over the game. A tap goes through ToggleClickListener, which opens the float
     * window. The layout params are AppContext's, kept for the life of the process.
     */
    FloatToggleButton(Context context, FloatingManager manager) {
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        int size = context.getResources().getDimensionPixelSize(R.dimen.floatview_size);
        layoutParams = AppContext.getInstance().getWindowLayoutParams();
        // Not focusable and not modal, so keys and touches outside the icon still reach the game.
        layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = size;
        layoutParams.height = size;
        layoutParams.format = PixelFormat.RGBA_8888;

        view = new ImageView(context);
        view.setImageResource(R.drawable.ico_floating);
        view.setOnClickListener(new ToggleClickListener(manager));
    }

    /**
     * show and hide must alternate, as in FloatWindow; the manager's toolShown flag tracks which.
     */
    public void show() {
        windowManager.addView(view, layoutParams);
    }

    public void hide() {
        windowManager.removeView(view);
    }
}
