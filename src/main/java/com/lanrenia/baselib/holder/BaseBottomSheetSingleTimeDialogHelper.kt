/*
 * Dialog fragment that picks one date: a full day when type is "1", otherwise a year and month. It
 * opens on currentTime if that parses to a year after 1900, and on the present moment otherwise.
 * The picker's listener rewrites mTime on each change. payBtn hands mTime to callBack and then
 * dismisses the dialog, so the result is whatever the picker last reported, or the initial mTime
 * if the user never moved the picker.
 */
package com.lanrenia.baselib.holder

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseDiaogFragment
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.baselib.widget.picker.DateTimePickerView
import com.lanrenia.baselib.widget.picker.YearMonthPickerView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BaseBottomSheetSingleTimeDialogHelper(
    private val context: Context?,
    private val title: String,
    private val currentTime: String,
    private val type: String
) : BaseDiaogFragment() {
    /**
     * Holds currentTime as passed in when it starts with the date the picker shows (e.g.
     * "2024-03-15 08:00:00"), otherwise that shown date; it is replaced by a formatted date whenever
     * the picker reports a change.
     */
    var mTime: String = currentTime
    var callBack: OnSingleSelectCallBack? = null
    /**
     * A JVM name is needed because the callBack property already generates a setter with the
     * signature setCallBack(OnSingleSelectCallBack).
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnSingleSelectCallBack?) { this.callBack = callBack }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return View.inflate(activity, R.layout.fragment_custom_time_sigle_picker, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerLayout = view.findViewById<FrameLayout>(R.id.fl_dialog_container)
        val payBtn = view.findViewById<ShapeTextView>(R.id.payBtn)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        // The shared layout also carries a range picker's controls, so they are hidden here.
        view.findViewById<View>(R.id.tv_confirm_select).visibility = View.GONE // the range picker's confirm; this one confirms with payBtn
        listOf(R.id.tv_start_time, R.id.placed_to, R.id.tv_end_time).forEach { view.findViewById<View>(it).visibility = View.GONE } // the range picker's 开始时间 至 结束时间; this one picks one date on the wheels
        tvTitle.text = title
        val now = Calendar.getInstance()
        var selectedCal: Calendar? = null

        // An empty currentTime skips parsing and falls through to the present moment.
        if (!TextUtils.isEmpty(currentTime)) {
            selectedCal = TimeUtil.getCalendarFromString(currentTime, null)
        }
        // 解析失败或年份无效时使用当前时间
        if (selectedCal == null || selectedCal.get(Calendar.YEAR) <= 1900) {
            selectedCal = now
        }
        // Any type other than "1", including an empty one, gets the year-month picker.
        if (type == "1") {
            val ymdPicker = DateTimePickerView(context)
            // The end date is the same now used as the fallback, so a fallback selection sits
            // exactly at the end date.
            ymdPicker.setEndDate(now)
            ymdPicker.setSelectedDate(selectedCal)
            val shownDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(selectedCal.time)
            // Example: if currentTime is empty and today is 2024-03-15, shownDate is "2024-03-15";
            // an empty string does not start with it, so mTime becomes "2024-03-15".
            if (!currentTime.startsWith(shownDate)) mTime = shownDate
            // The result drops any time of day, so once the user moves the wheels, mTime holds
            // "yyyy-MM-dd" only.
            ymdPicker.setOnSelectedDateChangedListener { calendar ->
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                mTime = sdf.format(calendar.time)
            }
            containerLayout.addView(ymdPicker)
        } else {
            val ymPicker = YearMonthPickerView(context)
            ymPicker.setEndDate(now)
            ymPicker.setSelectedDate(selectedCal)
            val shownDate = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(selectedCal.time)
            // Same check as the day branch, at month precision: "2024-03-15 08:00:00" starts with
            // "2024-03", so it is kept in full.
            if (!currentTime.startsWith(shownDate)) mTime = shownDate
            ymPicker.setOnSelectedDateChangedListener { calendar ->
                // 保存并处理选择结果
                val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                mTime = sdf.format(calendar.time)
            }
            containerLayout.addView(ymPicker)
        }
        // mTime is read at click time, so it reflects the last wheel change.
        payBtn.setOnClickListener {
            callBack?.onSelect(mTime)
            dismiss()
        }
    }

    interface OnSingleSelectCallBack{
        fun onSelect(value: String)
    }

}
