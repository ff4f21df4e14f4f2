/*
 * Draws the text of an adapter's items as a vertical wheel centred on the selected index, and lets
 * the user drag it. Touch moves add to a pixel offset that shifts every row. On release the offset
 * is rounded to whole rows and passed to setSelectedItemPosition, which clamps the index, clears
 * the offset, redraws and tells the listener if the index changed. Row height comes from the text
 * size, so measuring, drawing and the release rounding all use the same itemHeight().
 */
package com.lanrenia.baselib.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滚轮选择器: 选中项居中显示, 上下拖动切换, 松手后停在最近的一项.
 */
public class PickerView extends View {

    public interface PickerItem {
        String getText();

        String getValue();
    }

    public static abstract class Adapter<T extends PickerItem> {
        public abstract int getItemCount();

        public abstract T getItem(int index);
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    /**
     * Number of rows that fit in the measured height. It also sets the fade distance: 2.5 rows
     * above or below the centre.
     */
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Adapter<? extends PickerItem> adapter;
    private OnSelectedItemChangedListener listener;
    private int selectedItemPosition;
    private int textColor = Color.BLACK;
    /**
     * Pixels dragged since the last settle. It is positive when the wheel is dragged down, which
     * brings lower indexes toward the centre.
     */
    private float offset;
    private float lastY;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextSize(int px) {
        paint.setTextSize(px);
        requestLayout();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public <T extends PickerItem> void setAdapter(Adapter<T> adapter) {
        this.adapter = adapter;
        setSelectedItemPosition(0);
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        int previous = selectedItemPosition;
        // Clamped to 0..count-1. With no items, min gives -1 and max turns it into 0. A request of
        // 9 with 5 items gives 4.
        selectedItemPosition = Math.max(0, Math.min(position, count() - 1));
        offset = 0;
        invalidate();
        // Fires only on a real change, so setAdapter does not notify when the old position was
        // already 0.
        if (listener != null && previous != selectedItemPosition) {
            listener.onSelectedItemChanged(this, previous, selectedItemPosition);
        }
    }

    // 不通知监听的设置
    void setSelectedItemPositionQuietly(int position) {
        selectedItemPosition = Math.max(0, Math.min(position, count() - 1));
        offset = 0;
        invalidate();
    }

    private float itemHeight() {
        // Each row is two font spacings tall. setTextSize changes it, which is why that method
        // requests a new layout.
        return paint.getFontSpacing() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this moves the baseline down to put the middle of the glyphs on
        // y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = 0; i < count(); i++) {
            // With centre 100, h 40, selected 3 and no offset, item 4 lands at 140.
            float y = centerY + (i - selectedItemPosition) * h + offset;
            if (y < -h || y > getHeight() + h) continue;
            // 0 on the centre line and 1 at 2.5 rows away. With h = 40, a row one step off gives
            // 40 / 100 = 0.4 and alpha 183. Far rows bottom out at 76.
            float fraction = Math.min(1f, Math.abs(y - centerY) / (h * VISIBLE_ITEMS / 2f));
            // setColor also sets alpha, so it must come before setAlpha.
            paint.setColor(textColor);
            paint.setAlpha((int) (255 * (1 - fraction * 0.7f)));
            String text = adapter.getItem(i).getText();
            canvas.drawText(text == null ? "" : text, getWidth() / 2f, y + baseline, paint);
        }
        paint.setAlpha(255);
        paint.setColor(0x1A000000);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With h = 40, an offset of +90 rounds 2.25 to 2 and moves two items back. The
                // setter then clamps the index and zeroes the offset.
                setSelectedItemPosition(selectedItemPosition - Math.round(offset / itemHeight()));
                return true;
        }
        return super.onTouchEvent(event);
    }
}
