// Stand-in for WheelView (com.contrarywind.view): a vertical wheel of items; dragging moves it
// and it settles on the nearest item, reporting the index to its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic;
    private int current;
    private int visibleCount = 7;
    private float lineSpacing = 1.6f;
    private float dragOffset;
    private float lastY;
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float size = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        outPaint.setTextSize(size);
        outPaint.setColor(0xFFA8A8A8);
        outPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(size);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        current = Math.max(0, Math.min(current, count() - 1));
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setCurrentItem(int index) {
        current = Math.max(0, Math.min(index, count() - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return centerPaint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float ih = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        int half = visibleCount / 2 + 1;
        // Items are drawn flat and evenly spaced here, unlike the library's wheel, which curves
        // them like a drum.
        for (int k = -half; k <= half; k++) {
            int index = current + k;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = cy + k * ih + dragOffset;
            Paint p = Math.abs(y - cy) < ih / 2 ? centerPaint : outPaint;
            Object item = adapter.getItem(index);
            canvas.drawText(String.valueOf(item), cx, y - (p.descent() + p.ascent()) / 2, p);
        }
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, dividerPaint);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel jumps straight to the nearest item, with no fling and no
                // settling animation. The library keeps scrolling with the finger's speed, then
                // eases onto an item.
                int steps = Math.round(-dragOffset / itemHeight());
                int target = current + steps;
                target = cyclic ? ((target % n) + n) % n : Math.max(0, Math.min(target, n - 1));
                dragOffset = 0;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(steps) == 0) {
                    int tapped = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    target = cyclic ? (((current + tapped) % n) + n) % n : Math.max(0, Math.min(current + tapped, n - 1));
                }
                boolean changed = target != current;
                current = target;
                invalidate();
                // The listener is called at once on release here. The library calls it only after
                // the wheel has settled, and posts the call with a short delay.
                if (changed && listener != null) listener.onItemSelected(current);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
