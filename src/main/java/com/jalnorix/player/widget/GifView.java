/*
 * View that plays an animated GIF from a raw resource through android.graphics.Movie. The
 * constructor decodes the movie and reads the paused flag. onMeasure asks for the movie's size
 * plus padding. onLayout works out a uniform scale and a centring offset. onDraw picks the frame
 * time from the uptime clock, draws it scaled, and calls invalidate again, so frames keep coming
 * while the animation is not paused.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.jalnorix.player.R;

/**
 * 播放 GIF 资源（属性 gif）的 view，paused 为 true 时停在第一帧。
 * 默认样式取主题的 gifViewStyle。
 */
public class GifView extends View {

	// GIF 没有记录时长时按 1 秒循环
	private static final int DEFAULT_MOVIE_DURATION = 1000;

	private Movie movie;
	private boolean paused;
	private long movieStart = 0;
	private int currentTime = 0;
	private float left;
	private float top;
	private float scale = 1f;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs, R.attr.gifViewStyle);
		// Movie 只能在软件绘制的画布上绘制
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GifView, R.attr.gifViewStyle, 0);
		int gifId = array.getResourceId(R.styleable.GifView_gif, 0);
		paused = array.getBoolean(R.styleable.GifView_paused, false);
		array.recycle();
		if (gifId != 0) {
			// If no gif attribute is set, movie stays null: the view then measures like a plain
			// View and draws nothing.
			movie = Movie.decodeStream(getResources().openRawResource(gifId));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (movie == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		// resolveSize keeps the movie's natural size unless the parent's spec is exact or smaller.
		setMeasuredDimension(resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
			return;
		}
		// 等比缩放到 view 内并居中
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		// left and top are divided by scale because onDraw scales the canvas before drawing.
		// Example: a 400×200 area and a 100×100 movie give scale 2 and left (0 + (400 − 200) / 2)
		// / 2 = 50, which lands at 100 px on screen.
		scale = Math.min((float) width / movie.width(), (float) height / movie.height());
		left = (getPaddingLeft() + (width - movie.width() * scale) / 2) / scale;
		top = (getPaddingTop() + (height - movie.height() * scale) / 2) / scale;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}
		if (!paused) {
			long now = SystemClock.uptimeMillis();
			// The first unpaused draw fixes the start time, so playback begins at frame 0 whenever
			// the view is first drawn.
			if (movieStart == 0) {
				movieStart = now;
			}
			int duration = movie.duration();
			if (duration == 0) {
				duration = DEFAULT_MOVIE_DURATION;
			}
			// The modulo loops the movie. For example, duration 800 and 2100 ms since start give
			// time 500.
			currentTime = (int) ((now - movieStart) % duration);
		}
		// While paused, currentTime keeps its last value; it is 0 if the movie never played, which
		// is the first frame.
		movie.setTime(currentTime);
		canvas.save();
		canvas.scale(scale, scale);
		movie.draw(canvas, left, top);
		canvas.restore();
		if (!paused) {
			// 请求下一帧；view 不可见时系统不会再绘制，循环自然停止
			invalidate();
		}
	}
}
