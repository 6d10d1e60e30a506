/*
 * Turns a picked or captured picture into a cached thumb_ copy in ChatroomActivity.pictureDir,
 * uploads that copy, and hands the outcome to a handler. The picture's path is kept in
 * activity.audioDir and the thumbnail path in activity.audioName and activity.tempFile, fields
 * that the activity shares with other classes. After upload, the result fields are copied into the
 * MessageInfo, which is posted with what 1 on success or what -1 with SendState 2 on failure. No
 * message is posted if the intent is null, the file is not a photo, no bitmap is loaded, or no
 * thumbnail file is available.
 */
package com.jalnorix.player.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.jalnorix.player.json.MessageInfo;
import com.jalnorix.player.util.FileTypeUtils;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.StringUtils;

import java.io.File;
import java.io.IOException;

class ImageThumbnailThread extends Thread {
	private final ChatroomActivity activity;
	private final int mode;
	private final Intent intent;
	private final MessageInfo message;
	private final Handler handler;

	ImageThumbnailThread(ChatroomActivity activity, int mode, Intent intent, MessageInfo message,
			Handler handler) {
		this.activity = activity;
		this.mode = mode;
		this.intent = intent;
		this.message = message;
		this.handler = handler;
	}

	@Override
	public void run() {
		// 根据缩放比例读取文件，生成Bitmap
		Bitmap bitmap = null;
		// Mode 0 takes its path from the returned intent's data Uri. Mode 1 uses the path that
		// ImagePickerDialogListener put in audioDir before starting the camera.
		if (mode == 0) {
			if (intent == null) {
				return;
			}
			Uri uri = intent.getData();
			String path = ImageUtils.uriToPath(uri);
			// 根据Uri获取图片路径
			if (StringUtils.isEmpty(path)) {
				// 通过Activity查询真实路径
				String real = ImageUtils.getRealPathFromUri((Activity) activity.context, uri);
				// When the Uri gives no direct path, the path is looked up through the activity,
				// which assumes activity.context is that Activity.
				activity.audioDir = real;
			} else {
				activity.audioDir = path;
			}
			// 如果不是图片文件，给出提示
			String type = FileTypeUtils.getFileType(FileUtils.getExtension(activity.audioDir));
			// The type is judged only from the file extension, so a non-image file named like an
			// image still passes.
			if (!"photo".equals(type)) {
				// A toast needs a looper thread, so it is shown from the UI thread.
				activity.runOnUiThread(new Runnable() {
					public void run() {
						activity.showShortToast("请选择图片文件！");
					}
				});
				return;
			}

			// The system thumbnail is looked up by file name first, and only on API levels above
			// 7.
			if (Build.VERSION.SDK_INT > 7) {
				// 获取缩略图
				String name = FileUtils.getFileName(activity.audioDir);
				bitmap = ImageUtils.getThumbnailByName((Activity) activity.context, name, 3);
			}
			// The fallback loads the file itself at a scale set by the 100 and 100 arguments. An
			// empty path leaves bitmap null, and the thread ends without posting.
			if (bitmap == null && !StringUtils.isEmpty(activity.audioDir)) {
				// 如果没有获取到，使用真实的图片文件
				bitmap = ImageUtils.loadScaledBitmap(activity.audioDir, 100, 100);
			}
		} else if (mode == 1) {
			// bitmap is always null at this point in mode 1, so only an empty audioDir skips
			// loading.
			if (bitmap == null && !StringUtils.isEmpty(activity.audioDir)) {
				bitmap = ImageUtils.loadScaledBitmap(activity.audioDir, 100, 100);
			}
		}

		// 调用拍照意图之后，把返回的照片按规定的大小缩小，保存一份到本地。
		if (bitmap != null) {
			// The bitmap is only tested for null below; the file that is uploaded is the thumb_
			// copy on disk. Paths are joined by plain concatenation, so pictureDir must end with a
			// separator.
			String pictureDir = ChatroomActivity.pictureDir;
			File dir = new File(pictureDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			String fileName = FileUtils.getFileName(activity.audioDir);
			String cachePic = pictureDir + fileName;

			// A picture that is already a thumb_ file in pictureDir is reused as it is, which
			// keeps a reselected thumbnail from becoming thumb_thumb_.
			if (fileName.startsWith("thumb_") 
					&& new File(cachePic).exists()) {
				// 如果是缩略图而且文件已经存在了, 则使用现成的缩略图
				activity.audioName = cachePic;
				activity.tempFile = new File(activity.audioName);
			} else {
				// 生成缩略图，文件名前加上"thumb_"
				String thumbName = "thumb_" + fileName;
				activity.audioName = pictureDir + thumbName;
				// For example, if getFileName returns IMG1.jpg, audioName becomes pictureDir plus
				// thumb_IMG1.jpg. An existing file by that name is reused without rescaling.
				if (new File(activity.audioName).exists()) {
					activity.tempFile = new File(activity.audioName);
				} else {
					try {
						ImageUtils.cacheScaledBitmap(activity.context, activity.audioDir,
								activity.audioName, 800, 80);
						activity.tempFile = new File(activity.audioName);
					} catch (IOException e) {
						// tempFile is cleared here, so a file left by an earlier run is not sent.
						e.printStackTrace();
						activity.tempFile = null;
					}
				}
			}

			// A null tempFile, left after a failed cache write, ends the thread without telling
			// the handler.
			if (activity.tempFile != null) {
				Message msg = new Message();
				try {
					MessageInfo receiver = activity.messageStore.uploadFile(activity.tempFile,
							activity.messageStore.uploadUrl);
					// An upload counts as done only if it returns a non-empty FileSrc. Both a null
					// result and a thrown exception mark the message with SendState 2.
					if (receiver == null || StringUtils.isEmpty(receiver.FileSrc)) {
						this.message.SendState = 2;
						msg.what = -1;
					} else {
						this.message.ResponseCode = receiver.ResponseCode;
						this.message.ResponseMsg = receiver.ResponseMsg;
						this.message.FileName = receiver.FileName;
						this.message.FileSrc = receiver.FileSrc;
						this.message.CdnFileSrc = receiver.CdnFileSrc;
						msg.what = 1;
					}
				} catch (Exception e) {
					e.printStackTrace();
					this.message.SendState = 2;
					msg.what = -1;
				}
				msg.obj = this.message;
				// The handler receives the same MessageInfo object this thread was given, now
				// filled in or marked as failed.
				handler.sendMessage(msg);
			}
		}
	}
}
