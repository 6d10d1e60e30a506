/*
 * Forwards every WebView download to Navigator.handleDownload as a DownloadInfo built from the URL
 * alone; the user agent, content disposition, MIME type and length are ignored.
 */
package com.jalnorix.player.ui.center;

import android.webkit.DownloadListener;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.Navigator;

class WebCenterDownloadListener implements DownloadListener {
    final CenterWebCenterActivity activity;
    WebCenterDownloadListener(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long longth) {
        Navigator.handleDownload(activity.context, new DownloadInfo(url));
    }
}
