/*
 * Bottom-anchored dialog that picks a birth date on three wheels and reports it as numbers through
 * OnDismissClick. The fields year, month and day hold the current selection: each wheel's listener
 * updates its field, and a change of year or month rebuilds the day wheel so it matches that
 * month's length. The confirm button passes the held values to the callback and closes the dialog,
 * while the close icon only dismisses it.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthDayDialogFra extends DialogFragment implements View.OnClickListener {
    private Window window;
    /**
     * These defaults are replaced in initView before any wheel is built; month and day are
     * 1-based.
     */
    private int year = 1970;
    private int month = 1;
    private int day = 1;
    @BindView(R.id.wvYear)
    WheelView wvYear;
    @BindView(R.id.wvMonth)
    WheelView wvMonth;
    @BindView(R.id.wvDay)
    WheelView wvDay;
    @BindView(R.id.createBtn)
    ShapeTextView createBtn;
    Unbinder unbinder;
    @BindView(R.id.imDissmis)
    ImageView imDissmis;
    /**
     * Set through setData; it must be set before the confirm button is tapped, since onClick calls
     * it directly.
     */
    private OnDismissClick onDismissClick;
    /**
     * Wheel labels carry a 年, 月 or 日 suffix, which the listeners strip before parsing the number
     * back.
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> MonthList = new ArrayList<>();
    private List<String> DayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the dialog's content is set, because Android accepts window features only
        // before that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fra_birthday, null);
        // Binding comes before initView because initView uses the wheel and button fields.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The starting selection is today's month and day in the year 19 years back; these fields
        // must be set before the wheels are built, since the day wheel's size and index read them.
        month=Calendar.getInstance().get(Calendar.MONTH)+1;
        day=Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        year=Calendar.getInstance().get(Calendar.YEAR)-19;

        initYearWheelView();
        initMonthWheelView();
        // The initial day count comes from the default year and month.
        initDayWheelView(StringUtils.getMonthOfDay(year,month));
        imDissmis.setOnClickListener(this);
        createBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imDissmis:
                dismiss();
                break;
            case R.id.createBtn:
                onDismissClick.onDismissClick(year, month, day);
                dismiss();
                break;
        }
    }

    private void initYearWheelView() {
        //为wv_year设置数据
        for (int i =1950; i < Calendar.getInstance().get(Calendar.YEAR)+1; i++) {
            yearList.add(String.valueOf(i) + "年");
        }
        // Years run from 1950 through the current year Y, so the list has Y-1949 entries, and the
        // index Y-1969 set below selects Y-19, matching the year held by initView.
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(yearList);
        wvYear.setAdapter(adapter);
        // 表示数目是有限的，设置了setCyclic(false)之后，滚轮将不会回到头部滚动
        wvYear.setCyclic(false);
        //设置默认选项
        wvYear.setCurrentItem(yearList.size()-1-19);
        //设置滚轮展示的事项多少
        wvYear.setItemsVisibleCount(2);
        //为wv_year设置滚动监听
        wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            //正常状态停止时
            @Override
            public void onItemSelected(int index) {
                // A change of year can change a month's length, as with February, so the day wheel
                // is rebuilt with the month currently held.
                year =Integer.parseInt( yearList.get(index).replaceAll("年",""));
                initDayWheelView(StringUtils.getMonthOfDay(year,month));
            }
        });
    }

    private void initMonthWheelView() {
        //为wv_month设置数据
        for (int i = 1; i <13; i++) {
            MonthList.add(String.valueOf(i) + "月");
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(MonthList);
        wvMonth.setAdapter(adapter);
        wvMonth.setCyclic(false);
        // Calendar.MONTH is zero-based, so it is exactly the index of the current month in
        // MonthList.
        wvMonth.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH));
        wvMonth.setItemsVisibleCount(2);
        wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A month change rebuilds the day list, and it uses the year held at that
                // moment.
                month = Integer.parseInt(MonthList.get(index).replaceAll("月",""));
                //联动day的日期，如果2月的时候只有28天，就要改变day中的数据
                initDayWheelView(StringUtils.getMonthOfDay(year,month));
            }
        });
    }

    /**
     * Each call replaces the adapter and the listener; for example, with day 31 held and daynum
     * 30, index 29 is selected, and moving back to a 31-day month then keeps 30.
     */
    private void initDayWheelView(int daynum) {
        DayList.clear();
        for (int i = 1; i < daynum + 1; i++) {
            DayList.add(String.valueOf(i) + "日");
        }
        ArrayWheelAdapter adapter = new ArrayWheelAdapter(DayList);
        wvDay.setAdapter(adapter);
        wvDay.setCyclic(false);
        // Every rebuild keeps the held day, capped at the month's length, at index day-1.
        day = Math.min(day, daynum);
        wvDay.setCurrentItem(day-1);
        wvDay.setItemsVisibleCount(2);
        wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Picking a day only updates the held day; nothing is rebuilt.
                day = Integer.parseInt(DayList.get(index).replaceAll("日",""));
            }
        });
    }

    /**
     * Returns this so the caller can chain straight into showing the dialog.
     */
    public BirthDayDialogFra setData(OnDismissClick onDismissClick) {
        this.onDismissClick = onDismissClick;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, once the dialog window exists: a transparent background, bottom
        // gravity and full screen width make the dialog sit as a sheet along the bottom.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public interface OnDismissClick {
        void onDismissClick(int year, int month, int day);
    }
}
