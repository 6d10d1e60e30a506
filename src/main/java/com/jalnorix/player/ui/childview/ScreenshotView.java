/*
 * Screenshot panel that shows one picture with a share button in the shared container. setPicPath
 * stores the path and displays a scaled-down bitmap, and show() swaps the panel in.
 * ScreenShareClickListener reads picPath, context and handler straight from this object when
 * tapped, so it always shares the most recent path.
 */
package com.jalnorix.player.ui.childview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.jalnorix.player.R;
import com.jalnorix.player.util.ImageUtils;

// 截图面板类
public class ScreenshotView {
    /**
     * Fields left package-private are read by ScreenShareClickListener.
     */
    Context context;
    Handler handler;
    private View view;
    private ViewGroup container;
    private ImageView imageView;
    private Button shareButton;
    /**
     * Set only by setPicPath; null until then.
     */
    String picPath;

    public ScreenshotView(Context context, ViewGroup container, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.container = container;

        initView();
    }

    private void initView() {
        view = View.inflate(context, R.layout.view_childview_screen, null);

        imageView = (ImageView) view.findViewById(R.id.screen_image);
        shareButton = (Button) view.findViewById(R.id.screen_share);
        // The listener holds this object rather than a path, so a later setPicPath changes what
        // gets shared.
        shareButton.setOnClickListener(new ScreenShareClickListener(this));
    }

    /**
     * Shows the picture at this path, sampled down; a file that cannot be decoded leaves the view
     * empty.
     */
    public void setPicPath(String pic_path) {
        picPath = pic_path;
        imageView.setImageBitmap(ImageUtils.decodeSampledFile(pic_path));
    }

    // 生成截图面板
    public void show() {
       // Drops the previous panel, including this view from an earlier show(), before adding it
       // again.
       container.removeAllViews();
       container.addView(view);
       view.requestFocus();
    }
}
