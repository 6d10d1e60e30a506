package com.jalnorix.player.util;

import android.os.Handler;

import com.jalnorix.player.json.DownloadInfo;

import java.net.HttpURLConnection;
import java.net.URL;

class UrlResolveThread extends Thread {
	
	final DownloadManager manager;
    final DownloadInfo info;
    final Handler resultHandler;
    
    
    UrlResolveThread(DownloadManager manager, DownloadInfo info, Handler handler) {
    	this.manager = manager;
        this.info = info;
        this.resultHandler = handler;
    }

    @Override
    public void run() {
        try {
            String urlStr = info.getUrl();
            URL url = new URL(urlStr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            urlConn.setRequestProperty("Accept-Charset", "utf-8, utf-16, *;q=0.7");
            urlConn.setRequestProperty("Accept-Encoding", "gzip,deflate");
            urlConn.setRequestProperty("Accept-Language", "zh-CN, en-US");

            // Only suffix and substring tests are used: .../game.apk?v=1 fails the suffix check
            // and takes the redirect path.
            if ((info.getUrl().endsWith(".apk") || info.getUrl().endsWith(".zip")
                    || info.getUrl().endsWith(".rar") || info.getUrl().endsWith(".tar.gz") || info.getUrl().contains("baidupcs"))) {
                String title = DownloadManager.getFilename(urlConn);
                // Gets "" when no Content-Disposition filename is found.
                info.setName(title);
                resultHandler.sendEmptyMessage(0);
            } else {
                // Redirects are not followed, so the Location header can be read. Without that
                // header new URL throws and the unresolved result is sent.
                urlConn.setInstanceFollowRedirects(false);
                
                String location = urlConn.getHeaderField("Location");
                HttpURLConnection urlConn2 = (HttpURLConnection) new URL(location).openConnection();
                String fileType = urlConn2.getContentType();
                if (!StringUtils.isEmpty(fileType)) {
                    // For example, application/vnd.android.package-archive gives 1 and text/html
                    // gives 2.
                    if (fileType.startsWith("application")) {
                        info.setUrl(location);
                        resultHandler.sendEmptyMessage(1);
                    } else {
                    	resultHandler.sendEmptyMessage(2);
                    }
                } else {
                	resultHandler.sendEmptyMessage(2);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            resultHandler.sendEmptyMessage(2);
        }
    }
}
