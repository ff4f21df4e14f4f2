/*
 * Lays out PickerViews side by side in one horizontal row. settlePickerView is how each one is
 * added.
 */
package com.lanrenia.baselib.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 横向并排放置多个 PickerView, 各占相同宽度.
 */
public class PickerViewGroup extends LinearLayout {

    public PickerViewGroup(Context context) {
        this(context, null);
    }

    public PickerViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    protected void settlePickerView(PickerView pickerView) {
        // Zero width with weight 1 splits the row equally, so three pickers each get a third.
        // Height comes from each PickerView's own measure.
        addView(pickerView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
