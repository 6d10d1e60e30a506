/*
 * Caches the child views of one in-progress row. DownloadingAdapter fills it and attaches it to
 * the DownloadInfo being shown, and progress text reaches scheduleView through that link.
 */
package com.jalnorix.player.ui.center;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class DownloadingViewHolder {
    final DownloadingAdapter adapter;
    /**
     * 下载图标
     */
    public ImageView icon;
    /**
     * 下载名称
     */
    public TextView titleView;
    /**
     * 游戏版本
     */
    public TextView versionView;
    /**
     * 游戏大小
     */
    public TextView sizeView;
    /**
     * 下载进度
     */
    public TextView scheduleView;
    /**
     * 开始/暂停按钮
     */
    public Button pauseButton;

    public DownloadingViewHolder(DownloadingAdapter adapter) {
        super();
        this.adapter = adapter;
    }

}
