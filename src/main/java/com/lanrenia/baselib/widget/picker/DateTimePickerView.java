/*
 * Builds three picker columns whose items come from number ranges with a unit character added. One
 * listener on all three columns rebuilds the selected Calendar from their positions, keeps the day
 * within the month, calls update and reports a copy. update works out the ranges from the end date
 * and the selection, so months and days past the end date are never offered. It then moves each
 * column quietly to match the selection.
 */
package com.lanrenia.baselib.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * 年/月/日 选择器, 范围从 100 年前到 setEndDate 的日期(默认今天).
 */
public class DateTimePickerView extends PickerViewGroup {

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    /**
     * An item's text is the number followed by its unit; its value is the number alone as a
     * string.
     */
    private static class NumberItem implements PickerView.PickerItem {
        final int number;
        final String text;

        NumberItem(int number, String unit) {
            this.number = number;
            this.text = number + unit;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public String getValue() {
            return String.valueOf(number);
        }
    }

    private static class RangeAdapter extends PickerView.Adapter<NumberItem> {
        int start;
        int end;
        final String unit;

        RangeAdapter(String unit) {
            this.unit = unit;
        }

        @Override
        public int getItemCount() {
            // Ranges include both ends, so 1..12 gives 12 items.
            return end - start + 1;
        }

        @Override
        public NumberItem getItem(int index) {
            return new NumberItem(start + index, unit);
        }
    }

    private final PickerView yearView;
    private final PickerView monthView;
    protected final PickerView dayView;
    private final RangeAdapter years = new RangeAdapter("年");
    private final RangeAdapter months = new RangeAdapter("月");
    private final RangeAdapter days = new RangeAdapter("日");
    private final Calendar selected = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();
    private OnSelectedDateChangedListener listener;

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        yearView = new PickerView(context);
        monthView = new PickerView(context);
        dayView = new PickerView(context);
        settlePickerView(yearView);
        settlePickerView(monthView);
        settlePickerView(dayView);
        PickerView.OnSelectedItemChangedListener onChange = (v, previous, position) -> {
            // Day 1 is set first because getActualMaximum below computes the calendar. If day 31
            // were still set, choosing February would roll over into March.
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(Calendar.YEAR, years.start + yearView.getSelectedItemPosition());
            // The month column starts at 1 while Calendar months start at 0, hence the -1.
            selected.set(Calendar.MONTH, months.start + monthView.getSelectedItemPosition() - 1);
            int day = days.start + dayView.getSelectedItemPosition();
            // A selected day of 31 becomes 30 in April, or 28 or 29 in February.
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            update();
            // The listener gets a clone, so it cannot change the internal selection.
            if (listener != null) listener.onSelectedDateChanged((Calendar) selected.clone());
        };
        yearView.setAdapter(years);
        monthView.setAdapter(months);
        dayView.setAdapter(days);
        yearView.setOnSelectedItemChangedListener(onChange);
        monthView.setOnSelectedItemChangedListener(onChange);
        dayView.setOnSelectedItemChangedListener(onChange);
        update();
    }

    public void setEndDate(Calendar endDate) {
        // The end date is cloned, so later changes to the caller's Calendar do not move it.
        this.endDate = (Calendar) endDate.clone();
        if (selected.after(endDate)) selected.setTimeInMillis(endDate.getTimeInMillis());
        update();
    }

    public void setSelectedDate(Calendar date) {
        if (date == null) return;
        // A date after the end date is set to the end date; null is ignored.
        selected.setTimeInMillis(Math.min(date.getTimeInMillis(), endDate.getTimeInMillis()));
        update();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    // 按当前选中日期和结束日期刷新三列的范围和位置
    private void update() {
        int endYear = endDate.get(Calendar.YEAR);
        if (selected.after(endDate)) selected.setTimeInMillis(endDate.getTimeInMillis());
        int year = selected.get(Calendar.YEAR);
        // Years cover 101 entries, from 100 years before the end year up to the end year.
        years.start = endYear - 100;
        years.end = endYear;
        months.start = 1;
        // Only the end year is cut short. With an end date of 15 June 2024, 2024 offers months
        // 1..6, June 2024 offers days 1..15, and every other month offers its full length.
        months.end = year == endYear ? endDate.get(Calendar.MONTH) + 1 : 12;
        int month = selected.get(Calendar.MONTH) + 1;
        days.start = 1;
        days.end = year == endYear && month == months.end ? endDate.get(Calendar.DAY_OF_MONTH)
                : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Positions count from each range's start; for example, year 2000 with a start of 1924 is
        // position 76.
        yearView.setSelectedItemPositionQuietly(year - years.start);
        monthView.setSelectedItemPositionQuietly(month - 1);
        dayView.setSelectedItemPositionQuietly(selected.get(Calendar.DAY_OF_MONTH) - 1);
    }

    protected void hideDay() {
        dayView.setVisibility(View.GONE);
    }
}
