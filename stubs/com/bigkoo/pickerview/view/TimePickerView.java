// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview.view): wheels for the fields
// switched on in the type (year, month, day, hour, minute, second) within the range.
package com.bigkoo.pickerview.view;

import android.content.Context;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final Calendar start, end, selected;
    private final WheelView[] byField = new WheelView[6];
    private final int[] firstValue = new int[6];

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100);
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        int count = 0;
        for (boolean b : options.type) if (b) count++;
        initViews(count);
        for (int f = 0, w = 0; f < 6 && w < wheels.size(); f++) {
            if (!options.type[f]) continue;
            byField[f] = wheels.get(w++);
            final int field = f;
            byField[f].setOnItemSelectedListener(i -> {
                setField(field, firstValue[field] + i);
                refresh();
            });
        }
        refresh();
    }

    private static Calendar calendar(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private void setField(int f, int value) {
        if (f == 1 || f == 0) {
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[f], f == 1 ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[f], value);
        }
    }

    /** Keeps the selection in range and rebuilds each wheel's values for it. */
    private void refresh() {
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int f = 0; f < 6; f++) {
            int min = f == 0 ? start.get(Calendar.YEAR) : f == 1 || f == 2 ? 1 : 0;
            int max = f == 0 ? end.get(Calendar.YEAR) : f == 1 ? 12 : f == 2 ? selected.getActualMaximum(Calendar.DAY_OF_MONTH)
                    : f == 3 ? 23 : 59;
            int value = selected.get(FIELDS[f]) + (f == 1 ? 1 : 0);
            if (f > 0 && atStart) min = Math.max(min, start.get(FIELDS[f]) + (f == 1 ? 1 : 0));
            if (f > 0 && atEnd) max = Math.min(max, end.get(FIELDS[f]) + (f == 1 ? 1 : 0));
            atStart &= value == (f == 0 ? start.get(Calendar.YEAR) : start.get(FIELDS[f]) + (f == 1 ? 1 : 0));
            atEnd &= value == (f == 0 ? end.get(Calendar.YEAR) : end.get(FIELDS[f]) + (f == 1 ? 1 : 0));
            firstValue[f] = min;
            if (byField[f] == null) continue;
            List<String> items = new ArrayList<>();
            for (int v = min; v <= max; v++) items.add((v < 10 && f > 0 ? "0" + v : String.valueOf(v)) + LABELS[f]);
            byField[f].setAdapter(new ArrayWheelAdapter<>(items));
            byField[f].setCurrentItem(value - min);
        }
    }

    @Override
    public void returnData() {
        // Passes root as the view, while PickerView gives its listener the view that was clicked.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected.getTime(), root);
    }
}
