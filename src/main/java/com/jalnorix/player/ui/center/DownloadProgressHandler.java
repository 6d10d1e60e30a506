package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.DownloadInfo;

/**
 * 下载管理-下载进度Handler.
 */
class DownloadProgressHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        //更新下载进度条
        int schedule = msg.getData().getInt("schedule");
        // The message must carry an int "schedule" and the DownloadInfo as Serializable "data".
        // The text goes to the holder last attached to that info; an info whose row was
        // recycled has none.
        DownloadInfo downloadInfo = (DownloadInfo) msg.getData()
                .getSerializable("data");
        if (downloadInfo.getHolder() != null)
            downloadInfo.getHolder().scheduleView
                    .setText(schedule + "%");
    }

    final DownloadingAdapter adapter;

    DownloadProgressHandler(DownloadingAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
