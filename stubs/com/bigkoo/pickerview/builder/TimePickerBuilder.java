// Stand-in for PickerView's TimePickerBuilder (com.bigkoo.pickerview.builder).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) { options.type = type; return this; }

    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        options.startDate = start;
        options.endDate = end;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) { options.date = date; return this; }

    public TimePickerBuilder setLineSpacingMultiplier(float v) { options.lineSpacingMultiplier = v; return this; }

    public TimePickerBuilder setCancelText(String v) { options.cancelText = v; return this; }

    public TimePickerBuilder setSubmitText(String v) { options.submitText = v; return this; }

    public TimePickerBuilder setTitleText(String v) { options.titleText = v; return this; }

    public TimePickerBuilder setCancelColor(int v) { options.cancelColor = v; return this; }

    public TimePickerBuilder setSubmitColor(int v) { options.submitColor = v; return this; }

    public TimePickerBuilder setTextColorCenter(int v) { options.textColorCenter = v; return this; }

    public TimePickerView build() {
        return new TimePickerView(context, options);
    }
}
