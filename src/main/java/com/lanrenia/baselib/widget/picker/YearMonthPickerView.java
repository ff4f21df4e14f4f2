/*
 * Builds the inherited picker, then calls its hideDay(). The one-argument constructor delegates
 * here, so both constructors end with that call.
 */
package com.lanrenia.baselib.widget.picker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 只选年/月的 DateTimePickerView.
 */
public class YearMonthPickerView extends DateTimePickerView {

    public YearMonthPickerView(Context context) {
        this(context, null);
    }

    public YearMonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hideDay();
    }
}
