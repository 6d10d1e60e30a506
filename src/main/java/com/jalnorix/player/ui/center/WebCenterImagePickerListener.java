/*
 * Handles the choice in the picture source dialog for a web center upload. Option 0 opens a
 * chooser for any openable image, with request code 0. Option 1 launches the camera to write a
 * timestamped JPEG into PICTURE_DIR, with request code 1. These are the request codes
 * ImageThumbnailThread branches on.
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

class WebCenterImagePickerListener implements DialogInterface.OnClickListener {
    final CenterWebCenterActivity activity;

    WebCenterImagePickerListener(CenterWebCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");

            // No path is stored for a gallery pick; it is resolved from the returned Intent
            // afterwards.
            activity.startActivityForResult(Intent.createChooser(intent, "选择图片"),
                    0);
        } else if (which == 1) {
            String PICTURE_DIR = CenterWebCenterActivity.PICTURE_DIR;
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                File filePath = new File(PICTURE_DIR);

                if (!filePath.exists())
                    filePath.mkdirs();

                // The timestamp has one-second resolution, so two captures within the same second
                // target the same file.
                SimpleDateFormat dateFormat = new SimpleDateFormat(
                        "yyyyMMddHHmmss");
                String nowTime = dateFormat.format(new Date());
                String tempUrl = "temp_" + nowTime + ".jpg";

                Uri mImageUri = Uri.fromFile(new File(PICTURE_DIR, tempUrl));
                // The path is recorded before launching because the capture result is later read
                // from this path, not from the returned Intent.
                activity.imagePath = PICTURE_DIR + tempUrl;

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // “android.media.action.IMAGE_CAPTURE”
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                activity.startActivityForResult(intent, 1); // 采用ForResult打开
            } else
                activity.showShortToast("无法保存图片，请检查SD卡是否挂载");
        }
    }
}
