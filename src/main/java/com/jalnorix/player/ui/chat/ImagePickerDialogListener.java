/*
 * Handles the choice in the image source dialog. Choice 0 opens a system chooser for any openable
 * image and expects the result under request code 0. Choice 1 starts the camera, which writes to a
 * new file in ChatroomActivity.pictureDir, and expects the result under request code 1. Any other
 * choice does nothing.
 */
package com.jalnorix.player.ui.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class ImagePickerDialogListener implements android.content.DialogInterface.OnClickListener {
    final ChatroomActivity activity;

    ImagePickerDialogListener(ChatroomActivity container) {
        activity = container;
    }
    
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 从相册选择图片，或使用意图调用相机拍照
        if (which == 0) {
            Intent takePictureFromGallery = new Intent(android.content.Intent.ACTION_GET_CONTENT);
            takePictureFromGallery.addCategory(Intent.CATEGORY_OPENABLE);
            takePictureFromGallery.setType("image/*");
            // Request code 0 marks a gallery pick, so the result handler must read the picked Uri
            // from the returned intent.
            activity.startActivityForResult(Intent.createChooser(takePictureFromGallery, "选择图片"), 0);
        } else if (which == 1) {
        	String dir = ChatroomActivity.pictureDir;
            String state = Environment.getExternalStorageState();
            // The camera path is only built when external storage is mounted; otherwise the user
            // only sees a toast and no activity is started.
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();// 创建照片的存储目录
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                // The name is temp_ followed by a 14-digit yyyyMMddHHmmss stamp and .jpg, so two
                // captures within the same second share a name.
                String fileName = "temp_" + sdf.format(new Date()) + ".jpg";// 给那张照片以当前时间命名
                Uri uri = Uri.fromFile(new File(dir, fileName));

                // The path is stored before the camera runs because the camera result carries no
                // path; ImageThumbnailThread mode 1 reads it back from audioDir. It equals the
                // Uri's file only if pictureDir ends with a separator.
                activity.audioDir = dir + fileName;

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(intent, 1);
            } else {
                activity.showShortToast("无法保存图片，请检查SD卡是否挂载");
            }
        }		
	}
}
