/*
 * Draws a centered row of dots as a MagicIndicator navigator. Page callbacks store the current
 * position and scroll offset. onDraw turns these into a selection weight from 0 to 1 for each dot,
 * which grows its radius from minRadius to maxRadius and switches it to the selected color past
 * one half. Measuring, drawing and tap handling all place dots through the same formula, so they
 * agree. Taps are handled only when a click listener is set.
 */
package com.lanrenia.baselib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * 圆点指示器: 选中的点放大并变色, 滑动时渐变; 可点击圆点切页.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int minRadius;
    private final int maxRadius;
    private int circleCount;
    private int circleSpacing;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private int position;
    private float offset;
    private OnCircleClickListener circleClickListener;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Radii and the default spacing are given in dp and cut to whole pixels; at density 2.75
        // the radii become 8 and 11.
        minRadius = (int) (3 * density);
        maxRadius = (int) (4 * density);
        circleSpacing = (int) (8 * density);
    }

    public void setCircleCount(int count) {
        circleCount = count;
        requestLayout();
    }

    public void setCircleSpacing(int spacing) {
        circleSpacing = spacing;
        requestLayout();
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        circleClickListener = listener;
    }

    private float centerX(int i) {
        // Every dot is given maxRadius of room. For example, 3 dots with radius 8 and spacing 16
        // need 80 px; in a 200 px view the first center is 60 + 8 = 68 and the next is 100.
        float total = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing;
        return (getWidth() - total) / 2 + maxRadius + i * (maxRadius * 2 + circleSpacing);
    }

    // i 号圆点的选中程度 0..1
    private float selection(int i) {
        // While paging from dot 2 to dot 3 at offset 0.3, dot 2 weighs 0.7 and dot 3 weighs 0.3.
        if (i == position) return 1 - offset;
        if (i == position + 1) return offset;
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = circleCount * maxRadius * 2 + Math.max(0, circleCount - 1) * circleSpacing + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(maxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < circleCount; i++) {
            float f = selection(i);
            // The color flips at the halfway point, while the radius changes smoothly.
            paint.setColor(f > 0.5f ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(centerX(i), getHeight() / 2f, minRadius + (maxRadius - minRadius) * f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (circleClickListener == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < circleCount; i++) {
                // Each dot's hit zone reaches half the spacing on each side, so neighbouring zones
                // meet. The first dot that matches wins.
                if (Math.abs(event.getX() - centerX(i)) <= maxRadius + circleSpacing / 2f) {
                    circleClickListener.onClick(i);
                    break;
                }
            }
        }
        // Returning true keeps the gesture coming to this view, so ACTION_UP arrives.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Selecting a page clears the offset, so that dot is fully selected.
        this.position = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }
}
