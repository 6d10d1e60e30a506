/*
 * Receives the avatar upload result on the handler's thread and closes the loading dialog. On 1 it
 * shows success and displays the new bitmap; on -1 it shows a failure toast.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class AvatarUploadHandler2 extends Handler {
    final CenterSettingActivity activity;
    AvatarUploadHandler2(CenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.loadingDialog != null)
            activity.loadingDialog.dismiss();

        // AvatarUploadThread2 only sends 1 or -1; any other code just dismisses the dialog.
        if (msg.what == 1) {
            activity.showShortToast("上传头像成功！");
            activity.portraitView.setImageBitmap(activity.portraitBitmap);
        }
        else if (msg.what == -1)
            activity.showShortToast("上传头像失败！");
    }
}
