/*
 * Handles the avatar-source dialog choice for CenterRegisterSuccessActivity. It prepares file
 * locations in the portrait directory and stores them on the activity before starting the picker
 * or the camera.
 */
package com.jalnorix.player.ui.center;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class AvatarSourceListener implements DialogInterface.OnClickListener {
    final CenterRegisterSuccessActivity activity;

    AvatarSourceListener(CenterRegisterSuccessActivity centerRegisterSuccessActivity) {
        this.activity = centerRegisterSuccessActivity;
    }

    public void onClick(DialogInterface dialog, int index) {
        // Continues only when external storage reports mounted. Otherwise a toast tells the user
        // the avatar cannot be saved.
        if (Environment.getExternalStorageState().equals("mounted")) {
            File folder = new File(CenterRegisterSuccessActivity.PORTRAIT_DIR);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // A single second-resolution timestamp names both the camera capture and the crop
            // output, so the pair stays matched. Two picks within the same second reuse the same
            // names.
            String nowTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String cameraName = "temp_" + nowTime + ".jpg";
            String cropName = "temp_crop_" + nowTime + ".jpg";
            // portraitPath and portraitFile point at the crop file, and AvatarUploadThread later
            // reads both fields.
            this.activity.portraitPath = CenterRegisterSuccessActivity.PORTRAIT_DIR + cropName;
            this.activity.portraitFile = new File(this.activity.portraitPath);
            this.activity.cameraUri = Uri.fromFile(new File(CenterRegisterSuccessActivity.PORTRAIT_DIR, cameraName));
            this.activity.cropUri = Uri.fromFile(this.activity.portraitFile);
            // Index 0 opens the picker writing to the crop URI, and index 1 opens the camera with
            // the capture URI. Any other index only prepares the paths.
            if (index == 0) {
                this.activity.startPickImage(this.activity.cropUri);
            } else if (index == 1) {
                this.activity.startCamera(this.activity.cameraUri);
            }
        } else {
            this.activity.showShortToast("无法保存上传的头像，请检查SD卡是否挂载");
        }
    }
}
