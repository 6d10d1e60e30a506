/*
 * Hands WebView download requests to Navigator.handleDownload as a DownloadInfo built from the URL
 * alone; the user agent, disposition, MIME type and length are dropped.
 */
package com.jalnorix.player.ui.center;

import android.webkit.DownloadListener;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.Navigator;

class DownloadStartListener implements DownloadListener {
	
	final CenterHomeActivity activity;

	DownloadStartListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		Navigator.handleDownload(activity.activity, new DownloadInfo(url));
	}
	
}
