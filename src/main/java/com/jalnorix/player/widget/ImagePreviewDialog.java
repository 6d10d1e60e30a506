/*
 * Full-screen dialog that shows a loading view, then a picture fetched from url. The constructor
 * starts an ImageLoadThread with an ImageLoadHandler, both given this dialog. fitImage and
 * initMatrix turn the bitmap into a scale and a centring matrix. Both need bitmap to be set first,
 * and fitImage must run before initMatrix because initMatrix reads scale.
 */
package com.jalnorix.player.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.jalnorix.player.R;

/**
 * 图片预览：先显示加载进度，ImageLoadThread 取到图片后由 ImageLoadHandler 切换到图片，
 * 图片等比缩放到屏幕内并居中。
 */
public class ImagePreviewDialog extends Dialog {

	Context context;
	String url;
	Bitmap bitmap;
	ImageView imageView;
	ViewSwitcher imageFlipper;
	View loadingView;
	Matrix matrix = new Matrix();
	private float scale = 1f;

	public ImagePreviewDialog(Context context, String url) {
		super(context, R.style.Dialog);
		this.context = context;
		this.url = url;
		setContentView(R.layout.image_zoom_dialog);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		imageFlipper = (ViewSwitcher) findViewById(R.id.imagezoomdialog_view_switcher);
		loadingView = findViewById(R.id.imagezoomdialog_progress);
		imageView = (ImageView) findViewById(R.id.imagezoomdialog_image);

		// Loading starts as soon as the dialog is built, before show() is called.
		new ImageLoadThread(this, new ImageLoadHandler(this)).start();
	}

	/**
	 * 计算让整张图片放进显示区域的缩放比例
	 */
	void fitImage() {
		// Example: a 1080×1920 area and a 540×480 bitmap give scale min(2.0, 4.0) = 2.0.
		scale = Math.min((float) getViewWidth() / bitmap.getWidth(), (float) getViewHeight() / bitmap.getHeight());
	}

	/**
	 * 按缩放比例缩放并居中
	 */
	void initMatrix() {
		// Reset first so repeated calls do not stack transforms. With the example above, the
		// translation is (0, (1920 − 960) / 2 = 480).
		matrix.reset();
		matrix.postScale(scale, scale);
		matrix.postTranslate((getViewWidth() - bitmap.getWidth() * scale) / 2,
				(getViewHeight() - bitmap.getHeight() * scale) / 2);
	}

	// 显示区域还没有布局时按屏幕大小计算
	private int getViewWidth() {
		// Before the image view has been laid out its width is 0, so the screen width is used
		// instead.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return imageView.getWidth() > 0 ? imageView.getWidth() : dm.widthPixels;
	}

	private int getViewHeight() {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return imageView.getHeight() > 0 ? imageView.getHeight() : dm.heightPixels;
	}
}
