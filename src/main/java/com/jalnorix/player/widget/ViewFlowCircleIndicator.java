/*
 * Draws a row of dots, one per view in the attached ViewFlow (three when none is attached), plus a
 * larger selected dot whose x position follows the flow's scroll. The ViewFlow reports scrolling
 * through onViewportChanged. Its first argument is reduced modulo the total content width into
 * scrollOffset, and onDraw turns that into a dot offset. When autoScrollInterval is above 0, every
 * viewport change or setViewFlow call starts a FadeOutTask or resets the running one.
 * onAnimationEnd hides the view, and the next viewport change shows it again. onMeasure keeps the
 * last measure specs so that remeasure can recompute the size after the view count changes.
 */
package com.jalnorix.player.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.jalnorix.player.R;

public class ViewFlowCircleIndicator extends View implements Animation.AnimationListener, FlowViewListener {
    private int viewWidth;
    private int scrollOffset;
    /**
     * Default radius of 4, with spacing between dot centres of radius * 3 = 12. The attribute
     * constructor recomputes both.
     */
    private float radius = 4;
    private float spacing = radius * 3;
    /**
     * Added to the radius for the selected dot only.
     */
    private float highlightOffset = 0.5F;
    /**
     * At 0 or below, restartTask does nothing.
     */
    int autoScrollInterval = 0;
    private final Paint normalPaint;
    private final Paint selectedPaint;
    private FadeOutTask scrollTask;
    Animation fadeOutAnimation;
    private ViewFlow viewFlow;

    /**
     * Saved by onMeasure so that remeasure can reuse them. Both are 0 (UNSPECIFIED) until the
     * first measure.
     */
    private int widthSpec;
    private int heightSpec;

    private boolean autoHide;

    public ViewFlowCircleIndicator(Context context) {
        super(context);
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scrollOffset = 0;
        viewWidth = 0;

        // Both colours are opaque white, with the selected dot filled (style 1) and the normal
        // dots stroked (style 0).
        initPaints(0xffffffff, 0xffffffff, 1, 0);
    }

    public ViewFlowCircleIndicator(Context context, AttributeSet viewFlowIndic) {
        super(context, viewFlowIndic);
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scrollOffset = 0;
        viewWidth = 0;

        final TypedArray array = context.obtainStyledAttributes(viewFlowIndic, R.styleable.ViewFlowCircleIndicator);
        // The defaults match the one-argument constructor except the stroke colour, which defaults
        // to semi-transparent white.
        final int selectedStyle = array.getInt(6, 1);
        final int fillColor = array.getColor(0, 0xffffffff);
        final int normalStyle = array.getInt(5, 0);
        final int strokeColor = array.getColor(1, 0x44ffffff);
        radius = array.getDimension(2, 4);
        // Reads the radius attribute first, so the default spacing is three times the configured
        // radius rather than 12.
        spacing = array.getDimension(7, radius * 3);
        highlightOffset = array.getDimension(8, 0.5F);
        autoScrollInterval = array.getInt(4, 0);
        autoHide = array.getBoolean(3, false);
        initPaints(fillColor, strokeColor, selectedStyle, normalStyle);
    }

    /**
     * EXACTLY returns the spec size. Otherwise the width is 2r + (count - 1) * spacing, plus
     * padding and 1, truncated to an int and capped for AT_MOST. For example, 3 dots with r = 4,
     * spacing 12 and no padding give 24 + 8 + 1 = 33.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            int count = 3;
            if (viewFlow != null) {
                count = viewFlow.getViewsCount();
            }
            result = (int) (getPaddingLeft() + getPaddingRight()
                    + (count * 2 * radius) + (count - 1) * (spacing - radius * 2)
                    + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // With r = 4 and no padding this gives 9.
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return result;
    }

    /**
     * Resets the running task's count instead of starting a second one, so only one FadeOutTask
     * runs at a time.
     */
    private void restartTask() {
        if (autoScrollInterval > 0) {
            if (scrollTask != null && scrollTask.running) {
                scrollTask.resetCount();
            } else {
                scrollTask = new FadeOutTask(this);
                scrollTask.execute();
            }
        }
    }

    /**
     * For normal dots, style 1 means FILL and any other value STROKE. For the selected dot, 0
     * means STROKE and any other value FILL. Normal dots use strokeColor and the selected dot uses
     * fillColor.
     */
    private void initPaints(int fillColor, int strokeColor, int selectedStyle, int normalStyle) {
        switch (normalStyle) {
            case 1:
                normalPaint.setStyle(android.graphics.Paint.Style.FILL);
                break;
            case 0:
            default:
                normalPaint.setStyle(android.graphics.Paint.Style.STROKE);
                break;
        }
        normalPaint.setColor(strokeColor);
        switch (selectedStyle) {
            case 0:
                selectedPaint.setStyle(android.graphics.Paint.Style.STROKE);
                break;
            case 1:
            default:
                selectedPaint.setStyle(android.graphics.Paint.Style.FILL);
                break;
        }
        selectedPaint.setColor(fillColor);
    }

    /**
     * Before any measure pass both specs are 0, so the computed sizes are used uncapped.
     */
    public void remeasure() {
        setMeasuredDimension(measureWidth(widthSpec), measureHeight(heightSpec));
    }

    @Override
    public void onViewportChanged(int w, int h, int oldw, int oldh) {
        // Makes the indicator visible again if the fade animation's end had hidden it.
        setVisibility(View.VISIBLE);
        restartTask();
        // Needs setViewFlow to have been called first, since viewFlow is dereferenced here.
        viewWidth = viewFlow.getWidth();
        // For example, 3 views 480 wide with w = 720 give 720 % 1440 = 720, and onDraw then places
        // the selected dot at 720 * 12 / 480 = 18, halfway between dots 1 and 2. A zero product
        // uses w directly, which avoids a modulo by zero.
        if ((viewFlow.getViewsCount() * viewWidth) != 0)
            scrollOffset = w % (viewFlow.getViewsCount() * viewWidth);
        else
            scrollOffset = w;
        invalidate();
    }

    @Override
    public void onItemSelected(View view, int position) {

    }

    public Animation.AnimationListener animationListener = this;

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hides the view by setting it to GONE.
        setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Same fallback count as measureWidth, so the drawn dots fit the measured width.
        int count = 3;
        if (viewFlow != null) {
            count = viewFlow.getViewsCount();
        }
        int paddingLeft = getPaddingLeft();
        int i;

        for (i = 0; i < count; i++) {
            // Dot i is centred at paddingLeft + r + i * spacing, one radius below the top padding.
            canvas.drawCircle(paddingLeft + radius + (i * spacing), getPaddingTop() + radius, radius, normalPaint);
        }
        // 选中的圆点随滚动位置移动
        float cx = (viewWidth != 0 ? (scrollOffset * spacing / viewWidth) : 0);
        // cx turns the pixel scroll into a distance in dot spacings, and is 0 while viewWidth is
        // 0. The selected dot is drawn last, on top of the normal dots.
        canvas.drawCircle((paddingLeft + radius) + cx, getPaddingTop() + radius,
                radius + highlightOffset, selectedPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Kept for remeasure.
        widthSpec = widthMeasureSpec;
        heightSpec = heightMeasureSpec;
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    /**
     * Changes only the selected dot, whatever its style.
     */
    public void setFillColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    /**
     * Changes only the normal dots, whatever their style.
     */
    public void setStrokeColor(int color) {
        normalPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        // restartTask doesn't use viewFlow, so it can run before the field is assigned.
        restartTask();

        viewFlow = view;
        // This can be 0 before the flow is laid out. onDraw then keeps the selected dot on the
        // first position until onViewportChanged refreshes the width.
        viewWidth = viewFlow.getWidth();
        invalidate();
    }
}
