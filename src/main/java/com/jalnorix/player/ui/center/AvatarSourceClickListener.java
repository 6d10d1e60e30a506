/*
 * Handles the choice made in the avatar source dialog. When external storage is mounted, it builds
 * timestamped temp and crop file paths under the portrait directory and stores them on the
 * activity. It then starts either image picking or the camera. Otherwise it only shows a toast.
 */
package com.jalnorix.player.ui.center;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class AvatarSourceClickListener implements DialogInterface.OnClickListener {
    final CenterSettingActivity activity;
    AvatarSourceClickListener(CenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both target files live on external storage, so nothing is prepared or launched unless it
        // is mounted.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File filePath = new File(CenterSettingActivity.PORTRAIT_DIR);

            if (!filePath.exists())
                filePath.mkdirs();

            // The timestamp has one-second resolution, so two selections within the same second
            // produce the same file names and reuse the same files.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String nowTime = dateFormat.format(new Date());
            String tempUrl = "temp_" + nowTime + ".jpg";
            String cropUrl = "temp_crop_" + nowTime + ".jpg";

            // portraitUrl and portraitFile name the crop output that AvatarUploadThread2 later
            // loads and uploads.
            activity.portraitUrl = CenterSettingActivity.PORTRAIT_DIR + cropUrl;
            activity.portraitFile = new File(activity.portraitUrl);

            activity.cameraUri = Uri.fromFile(new File(CenterSettingActivity.PORTRAIT_DIR, tempUrl));
            activity.cropUri = Uri.fromFile(activity.portraitFile);

            // Index 0 picks an existing image straight into the crop URI and index 1 captures to
            // the temp camera URI; any other index leaves the paths set and starts nothing.
            if (i == 0)
                activity.startPickImage(activity.cropUri);
            else if (i == 1)
                activity.startCamera(activity.cameraUri);
        }
        else
            activity.showShortToast("无法保存上传的头像，请检查SD卡是否挂载");
    }
}
