/*
 * Receives the outcome of AvatarUploadThread on the handler's thread, closes the loading dialog,
 * and reports the result to the user.
 */
package com.jalnorix.player.ui.center;

import android.os.Handler;
import android.os.Message;

class AvatarUploadHandler extends Handler {
    final CenterRegisterSuccessActivity activity;

    AvatarUploadHandler(CenterRegisterSuccessActivity centerRegisterSuccessActivity) {
        this.activity = centerRegisterSuccessActivity;
    }

    public void handleMessage(Message msg) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        // what 1 means success, so the new bitmap is shown on the portrait button. -1 means
        // failure. Any other code only dismisses the dialog.
        if (msg.what == 1) {
            this.activity.showShortToast("上传头像成功！");
            this.activity.portraitButton.setImageBitmap(this.activity.portraitBitmap);
        } else if (msg.what == -1) {
            this.activity.showShortToast("上传头像失败！");
        }
    }
}
