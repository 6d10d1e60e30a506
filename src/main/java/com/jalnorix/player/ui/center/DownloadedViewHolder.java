/*
 * Holds the child views of one finished-download row so DownloadedAdapter can refill a recycled
 * row without searching for them again; the adapter reference is kept alongside.
 */
package com.jalnorix.player.ui.center;

import android.widget.ImageView;
import android.widget.TextView;

public class DownloadedViewHolder {
    final DownloadedAdapter adapter;
    /**
     * 下载项目图标
     */
    public ImageView icon;
    /**
     * 下载项目名称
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

    public DownloadedViewHolder(DownloadedAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
