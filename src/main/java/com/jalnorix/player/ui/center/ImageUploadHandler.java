/*
 * Handles the result from ImageThumbnailThread and dismisses the loading dialog. On 1 it shows
 * success and passes the response to the page's upload_finished function; on -1 it shows failure.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class ImageUploadHandler extends Handler {
    final CenterWebCenterActivity activity;

    ImageUploadHandler(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();

        if (msg.what == 1) {
            activity.showShortToast("上传图片成功！");
            // msg.obj is inserted unquoted, so the page receives the response text as a JavaScript
            // expression argument.
            activity.webView.loadUrl("javascript:upload_finished(" + msg.obj + ");");
        } else if (msg.what == -1)
            activity.showShortToast("上传图片失败！");
    }
}
