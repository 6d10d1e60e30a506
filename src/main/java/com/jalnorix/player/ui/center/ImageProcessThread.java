/*
 * Turns a picked or captured image into a scaled upload file and uploads it, off the main thread.
 * Mode 0 resolves the gallery result into cameraPath; mode 1 uses the cameraPath set before
 * capture. A bitmap is loaded only as a readability check. A thumb_ copy under PICTURE_DIR is
 * reused or written, stored in pickedPath and photoFile, and uploaded to rawUrl. The result is
 * sent to the handler.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileTypeUtils;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.StringUtils;

import java.io.File;
import java.io.IOException;

class ImageProcessThread extends Thread {
	
	final CenterHomeActivity activity;
	final int mode;
	final Intent data;
	final Handler handler;

	ImageProcessThread(CenterHomeActivity cha, int mode, Intent data, Handler h) {
		this.activity = cha;
		this.mode = mode;
		this.data = data;
		this.handler = h;
	}

	@Override
	public void run() {
		Message msg = new Message();
		Bitmap bitmap = null;
		if (mode == 0) {// 选择照片
			// No result intent means nothing was picked, so the thread returns without sending a
			// message.
			if (data == null) {
				return;
			} else {
				Uri mediaUri = data.getData();
				String path = ImageUtils.uriToPath(mediaUri);
				if (StringUtils.isEmpty(path)) {
					activity.cameraPath = ImageUtils.getRealPathFromUri(
							activity, mediaUri);
				} else {
					activity.cameraPath = path;
				}
				// Only files whose extension is classed as photo go on; any other file shows a
				// toast and ends with no message sent.
				if (!"photo".equals(FileTypeUtils.getFileType(FileUtils
						.getExtension(activity.cameraPath)))) {
					activity.showShortToast("请选择图片文件！");
					return;
				}
			}
			if (Build.VERSION.SDK_INT > 7) {
				String name = FileUtils.getFileName(activity.cameraPath);
				bitmap = ImageUtils.getThumbnailByName(activity, name, 3);
			}
			if (bitmap == null && !StringUtils.isEmpty(activity.cameraPath)) {
				bitmap = ImageUtils.loadScaledBitmap(activity.cameraPath, 100, 100);
			}
		} else if (mode == 1) {// 拍照
			if (bitmap == null && !StringUtils.isEmpty(activity.cameraPath)) {
				bitmap = ImageUtils.loadScaledBitmap(activity.cameraPath, 100, 100);
			}
		}

		// If no bitmap loaded, nothing is sent to the handler.
		if (bitmap != null) {
			String storeDir = CenterHomeActivity.PICTURE_DIR;
			File dir = new File(storeDir);
			if (!dir.exists())
				dir.mkdirs();
			String name = FileUtils.getFileName(activity.cameraPath);

			String dest = storeDir + name;
			// An existing file already named thumb_ in the store is uploaded as is, so a thumbnail
			// is never scaled again.
			if (name.startsWith("thumb_") && new File(dest).exists()) {// 缩放图已生成
				activity.pickedPath = dest;
				activity.photoFile = new File(activity.pickedPath);
			} else {
				String thumbName = "thumb_" + name;

				activity.pickedPath = storeDir + thumbName;
				File tmp = new File(activity.pickedPath);// Image file to
																			// be upload
				if (tmp.exists()) {// 缩放图已生成
					activity.photoFile = new File(activity.pickedPath);
				} else {
					try {
						// If writing the scaled copy throws IOException, photoFile keeps whatever
						// value it had before.
						ImageUtils.cacheScaledBitmap(activity,
								activity.cameraPath, activity.pickedPath, 800, 80);
						activity.photoFile = new File(activity.pickedPath);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			if (activity.photoFile != null) {
				String response = "";
				try {
					response = AppContext.getInstance().userSession.uploadAttachment(
							activity.rawUrl, new File[] { activity.photoFile });
					// Success needs a non-empty response that contains Id. Any other response, or
					// an exception, sends what -1.
					if (!StringUtils.isEmpty(response)
							&& response.contains("Id")) {
						msg.obj = response;
						msg.what = 1;
					} else {
						msg.what = -1;
					}
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = -1;
				}
				this.handler.sendMessage(msg);
			}
		}

	}

}
