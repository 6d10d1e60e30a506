/*
 * Takes over downloads started from the detail page's WebView. Each download URL is wrapped in a
 * DownloadInfo and handed to Navigator.handleDownload; user agent, content disposition, MIME type
 * and length are ignored.
 */
package com.jalnorix.player.ui.cundang;

import android.webkit.DownloadListener;

import com.jalnorix.player.json.DownloadInfo;
import com.jalnorix.player.util.Navigator;

class DownloadStartListener implements DownloadListener {
		final CundangDetailActivity activity;
		DownloadStartListener(CundangDetailActivity activity){
			this.activity=activity;
		}
	
		@Override
		public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
			// 下载逻辑的处理
	        Navigator.handleDownload(activity.context, new DownloadInfo(url));
		}
	}
