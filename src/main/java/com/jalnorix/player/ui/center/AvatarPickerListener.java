/*
 * Handles the avatar source dialog. Choice 0 opens a chooser for any image type with request code
 * 0. Choice 1 launches the camera with request code 1, writing a timestamped JPEG under
 * PICTURE_DIR. For the camera, cameraPath is set before launch, and ImageProcessThread reads it in
 * mode 1.
 */
package com.jalnorix.player.ui.center;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class AvatarPickerListener implements DialogInterface.OnClickListener {
	
	final CenterHomeActivity activity;

	AvatarPickerListener(CenterHomeActivity cha) {
		this.activity = cha;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.addCategory(Intent.CATEGORY_OPENABLE);
			intent.setType("image/*");
			activity.startActivityForResult(
					Intent.createChooser(intent, "选择图片"), 0);
		} else if (which == 1) {
			String storageState = Environment.getExternalStorageState();
			String path = CenterHomeActivity.PICTURE_DIR;
			// The camera output needs mounted external storage; otherwise only a toast is shown
			// and no intent starts.
			if (storageState.equals(Environment.MEDIA_MOUNTED)) {
				File file = new File(path);
				if (!file.exists()) {
					file.mkdirs();
				}
				// The timestamp has one-second resolution, so two captures in the same second
				// reuse one name.
				String fileName = "temp_"
						+ new SimpleDateFormat("yyyyMMddHHmmss")
								.format(new Date()) + ".jpg";
				Uri uri = Uri.fromFile(new File(path, fileName));
				// The path and name are joined with no separator, so PICTURE_DIR must end with one
				// for cameraPath to match the file the camera writes.
				activity.cameraPath = path + fileName;
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				activity.startActivityForResult(intent, 1);
			} else {
				activity.showShortToast("无法保存图片，请检查SD卡是否挂载");
			}
		}
	}
}
