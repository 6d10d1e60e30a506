/*
 * Image view that draws its picture as a filled circle with an optional ring around it. The
 * constructor reads the border width and colour once into borderPaint. onDraw fits the largest
 * circle into the padded content area and turns the drawable into a Bitmap through getBitmap. It
 * then scales that bitmap so it covers the inner circle and paints it through a BitmapShader. The
 * border stroke is drawn last, on top.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalnorix.player.R;

/**
 * 圆形头像：图片按中心裁剪成圆形，外面画一圈 border_width 宽、border_color 颜色的边框。
 */
public class CircleImageView extends ImageView {

	private int borderWidth;
	private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix shaderMatrix = new Matrix();

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView);
		// Given in pixels, with a default of 0; at 0 the image fills the whole circle and no ring
		// is drawn.
		borderWidth = array.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
		int borderColor = array.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
		array.recycle();
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(borderColor);
		borderPaint.setStrokeWidth(borderWidth);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (width <= 0 || height <= 0) {
			return;
		}
		float cx = getPaddingLeft() + width / 2f;
		float cy = getPaddingTop() + height / 2f;
		// The circle fits the shorter side. For example, a 100×80 content area with a 4 px border
		// gives radius 40 and innerRadius 36.
		float radius = Math.min(width, height) / 2f;
		float innerRadius = radius - borderWidth;

		Bitmap bitmap = getBitmap(getDrawable(), width, height);
		// If the border is as wide as half the shorter side, innerRadius is 0 or less and only the
		// ring is drawn.
		if (bitmap != null && innerRadius > 0) {
			// 按中心裁剪，让图片盖满内圆
			float scale = Math.max(innerRadius * 2 / bitmap.getWidth(), innerRadius * 2 / bitmap.getHeight());
			shaderMatrix.setScale(scale, scale);
			// Centres the scaled bitmap on (cx, cy). CLAMP stretches edge pixels if the circle
			// ever reaches past the bitmap.
			shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
			BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			shader.setLocalMatrix(shaderMatrix);
			bitmapPaint.setShader(shader);
			canvas.drawCircle(cx, cy, innerRadius, bitmapPaint);
		}
		if (borderWidth > 0) {
			// A stroke is centred on its path, so this radius keeps the ring between innerRadius
			// and radius.
			canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
		}
	}

	/**
	 * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new ARGB_8888
	 * bitmap on every call, sized from its intrinsic size where it has one.
	 */
	private Bitmap getBitmap(Drawable drawable, int width, int height) {
		if (drawable == null) {
			return null;
		}
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// 颜色等没有固有大小的图片按 view 的大小绘制
		int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
		int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return bitmap;
	}
}
