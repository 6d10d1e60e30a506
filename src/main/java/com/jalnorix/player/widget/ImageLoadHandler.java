/*
 * Receives ImageLoadThread's result on the handler's thread. On success it shows the bitmap in the
 * preview dialog with a fitted matrix and flips past the loading view; on failure it shows a toast
 * and closes the dialog.
 */
package com.jalnorix.player.widget;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.jalnorix.player.util.Navigator;

class ImageLoadHandler extends Handler {
	
	final ImagePreviewDialog dialog;
	
	ImageLoadHandler(ImagePreviewDialog dialog){
		this.dialog = dialog;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// A what of 1 with a null obj, such as from an image that could not be decoded, counts as
		// a failure.
		if(msg.what == 1 && msg.obj != null){
			// 加载图片成功
			dialog.bitmap = (Bitmap) msg.obj;
			dialog.imageView.setImageBitmap(dialog.bitmap);
			dialog.fitImage();
			dialog.initMatrix();
			dialog.imageView.setImageMatrix(dialog.matrix);
			// 切换显示状态
			dialog.imageFlipper.showNext();
			dialog.loadingView.setVisibility(View.GONE);
		} else {
			// 加载图片失败，弹出提示信息，并关闭该预览对话框
			Navigator.showToastMessage(dialog.context, "加载图片失败");
			dialog.dismiss();
		}
	}
	
}
