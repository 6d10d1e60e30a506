/*
 * Runs after an image is chosen for a web center upload. It resolves the image path, gets a small
 * preview bitmap, writes a thumb_ copy into PICTURE_DIR, uploads it to activity.lastUrl and posts
 * the result to the handler. requestCode 0 is a gallery pick, whose path comes from the returned
 * Intent. requestCode 1 is a camera capture, whose path was stored on the activity before the
 * camera started. A message with what 1 carries the response string in obj, and -1 signals
 * failure.
 */
package com.jalnorix.player.ui.center;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.jalnorix.player.ui.AppContext;
import com.jalnorix.player.util.FileTypeUtils;
import com.jalnorix.player.util.FileUtils;
import com.jalnorix.player.util.ImageUtils;
import com.jalnorix.player.util.StringUtils;

import java.io.File;
import java.io.IOException;

class ImageThumbnailThread extends Thread {
    final CenterWebCenterActivity activity;
    final int requestCode;
    final Intent data;
    final Handler handler;

    ImageThumbnailThread(CenterWebCenterActivity activity, int requestCode, Intent data, Handler handler) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap pictureMap = null;

        // For a gallery pick the URI is first converted to a path directly, falling back to
        // ImageUtils.getRealPathFromUri when that gives an empty result.
        if (requestCode == 0) {
            if (data == null) {
                // With no Intent the thread exits without sending any message.
                return;
            }

            Uri uri = data.getData();
            String realFilePath = ImageUtils.uriToPath(uri);
            if (StringUtils.isEmpty(realFilePath))
                activity.imagePath = ImageUtils.getRealPathFromUri(activity, uri);
            else
                activity.imagePath = realFilePath;

            // Only files whose extension FileTypeUtils classifies as photo go on to be uploaded;
            // anything else gets a toast and no message.
            if (!"photo".equals(FileTypeUtils.getFileType(FileUtils.getExtension(activity.imagePath)))) {
                activity.showShortToast("请选择图片文件！");
                return;
            }

            // android2.2以上可以通过缩略图获取
            if (Build.VERSION.SDK_INT > 7) {
                String fileName = FileUtils.getFileName(activity.imagePath);
                pictureMap = ImageUtils.getThumbnailByName(activity, fileName, MediaStore.Images.Thumbnails.MICRO_KIND);
            }
            // If no system thumbnail was found, the file is decoded at about 100x100; this bitmap
            // only decides whether an upload happens and is not itself uploaded.
            if (pictureMap == null && (!StringUtils.isEmpty(activity.imagePath)))
                pictureMap = ImageUtils.loadScaledBitmap(activity.imagePath, 100, 100);
        } else if (requestCode == 1) {
            // For a camera capture, imagePath was set by WebCenterImagePickerListener before the
            // camera was launched.
            if (pictureMap == null && (!StringUtils.isEmpty(activity.imagePath)))
                pictureMap = ImageUtils.loadScaledBitmap(activity.imagePath, 100, 100);
        }

        // 生成缩略图文件并上传
        if (pictureMap != null) {
            String PICTURE_DIR = CenterWebCenterActivity.PICTURE_DIR;
            File filePath = new File(PICTURE_DIR);

            if (!filePath.exists())
                filePath.mkdirs();

            String fileName = FileUtils.getFileName(activity.imagePath);
            String tempUrl = PICTURE_DIR + fileName;

            // An image that is already a thumb_ file inside PICTURE_DIR is reused as is, so
            // picking an earlier thumbnail does not produce a thumb_thumb_ name.
            if (fileName.startsWith("thumb_") && new File(tempUrl).exists()) {
                activity.imageName = tempUrl;
                activity.pictureFile = new File(activity.imageName);
            } else {
                String thumbName = "thumb_" + fileName;

                activity.imageName = PICTURE_DIR + thumbName;
                // Thumbnails are keyed by file name alone: if thumb_<name> already exists, it is
                // reused without being regenerated.
                if (new File(activity.imageName).exists())
                    activity.pictureFile = new File(activity.imageName);
                else {
                    try {
                        ImageUtils.cacheScaledBitmap(activity, activity.imagePath, activity.imageName, 800, 80);
                        activity.pictureFile = new File(activity.imageName);
                    } catch (IOException e) {
                        e.printStackTrace();
                        activity.pictureFile = null;
                        // On a write failure, pictureFile is cleared so the upload block below is
                        // skipped, and -1 is reported here instead.
                        handler.sendEmptyMessage(-1);
                    }
                }
            }

            if (activity.pictureFile != null) {
                Message message = new Message();
                try {
                    String result = AppContext.getInstance().userSession.uploadAttachment(activity.lastUrl, new File[]{activity.pictureFile});
                    // A response counts as success only when it is non-empty and contains the text
                    // Id; for example, an empty body yields -1.
                    if (StringUtils.isEmpty(result) || !result.contains("Id"))
                        message.what = -1;
                    else {
                        message.obj = result;
                        message.what = 1;
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    message.what = -1;
                }

                handler.sendMessage(message);
            }
        }
    }
}
