/*
 * Background loader for the preview dialog: reads the bytes for dialog.url through UrlCache,
 * decodes them to a Bitmap, and posts the outcome to the handler, as what 1 with the bitmap or
 * what -1 with the exception.
 */
package com.jalnorix.player.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.net.UrlCache;

class ImageLoadThread extends Thread {
	
	final ImagePreviewDialog dialog;
	final Handler handler;
	
	ImageLoadThread(ImagePreviewDialog dialog, Handler handler){
		this.dialog = dialog;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		// 1. 加载图片
		Message msg = new Message();
		try {
			UrlCache infoCache = new UrlCache(dialog.context, dialog.url);
			byte[] bitmapData = infoCache.loadBytes();
			// decodeByteArray returns null for undecodable data, so what 1 may carry no bitmap; a
			// null array from loadBytes throws here instead and is reported as -1.
			Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
			// 2. 加载图片成功处理
			msg.what = 1;
			msg.obj = bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			msg.what = -1;
			msg.obj = e;
		}
		// 3. 发送消息
		handler.sendMessage(msg);
	}
	
}
