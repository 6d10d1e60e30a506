/*
 * Closes the redownload dialog on a no answer without changing any download list; the row's button
 * keeps the icon set before the dialog opened.
 */
package com.jalnorix.player.ui.center;

import android.app.Dialog;

import com.jalnorix.player.widget.DialogClickListener;

/**
 * 下载管理-重下下载监听-取消事件.
 */
class RedownloadCancelListener implements DialogClickListener {
    final DownloadToggleClickListener parent;

    @Override
    public void onClick(Dialog dialog) {
        dialog.dismiss();
    }

    RedownloadCancelListener(DownloadToggleClickListener downloadToggleClickListener) {
        this.parent = downloadToggleClickListener;
    }
}
