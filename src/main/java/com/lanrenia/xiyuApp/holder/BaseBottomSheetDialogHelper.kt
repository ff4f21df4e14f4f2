/*
 * Presents a dialog fragment where the user picks a start date and an end date from one shared
 * date picker, then confirms the range. The two text views act as tabs: whichever one is selected
 * receives the picker's changes, and tapping a tab moves the picker to that tab's current date.
 * Confirm checks that both dates are filled in, that the start is not after the end, and that the
 * span passes the half-year test. It then hands both strings to the callback and dismisses.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.baselib.widget.picker.DateTimePickerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import java.util.Calendar

class BaseBottomSheetDialogHelper(context: Context? = null,private val startTime:String = "",private val endTime:String = "") : BaseDiaogFragment() {

    interface OnSingleSelectCallBack {
        fun onSelect(value: String,showValue:String)
    }

    var callBack: OnSingleSelectCallBack? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnSingleSelectCallBack?) { this.callBack = callBack }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(activity, R.layout.fragment_custom_time_sigle_picker, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvStartTime = view.findViewById<TextView>(R.id.tv_start_time)
        val tvEndTime = view.findViewById<TextView>(R.id.tv_end_time)
        val flContainer = view.findViewById<FrameLayout>(R.id.fl_dialog_container)
        val tvConfirm = view.findViewById<ShapeTextView>(R.id.tv_confirm_select)

        // The start tab is selected first, so the first picker change writes the start date.
        tvStartTime.isSelected = true
        tvEndTime.isSelected = false
        tvStartTime.text = startTime
        tvEndTime.text = endTime


        val datePicker = DateTimePickerView(context)
        val calendar = Calendar.getInstance()
        // Allows dates up to ten years after today; opened in year Y, the last pickable year is
        // Y+10.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 10)
        datePicker.setEndDate(calendar)

        // The picker begins at the given start date; with an empty start it keeps its own default.
        if (!TextUtils.isEmpty(startTime))
            datePicker.setSelectedDate(TimeUtil.getCalendarFromString(startTime, null))
        tvStartTime.setOnClickListener {
            // Tapping the tab that is already active does nothing and leaves the picker where it
            // is.
            if (tvStartTime.isSelected) {
                return@setOnClickListener
            }
            tvStartTime.isSelected = true
            tvEndTime.isSelected = false
            if (!TextUtils.isEmpty(tvStartTime.text.toString()))
                datePicker.setSelectedDate(TimeUtil.getCalendarFromString(tvStartTime.text.toString(), null))
        }

        tvEndTime.setOnClickListener {
            if (tvEndTime.isSelected) {
                return@setOnClickListener
            }
            tvStartTime.isSelected = false
            tvEndTime.isSelected = true
            if (!TextUtils.isEmpty(tvEndTime.text.toString()))
                datePicker.setSelectedDate(TimeUtil.getCalendarFromString(tvEndTime.text.toString(), null))
        }

        tvConfirm.setOnClickListener {
            // Both fields must be non-empty; otherwise the else branch asks the user to pick both
            // dates.
            if (tvStartTime.text.toString().isNotEmpty() && tvEndTime.text.toString().isNotEmpty()) {
                // 开始时间不能大于结束时间
                if (TimeUtil.compareDate(tvStartTime.text.toString(), tvEndTime.text.toString(), "yyyy-MM-dd") == 1) {
                    ToastUtils.show("开始时间不能大于结束时间")
                    return@setOnClickListener
                }

                // 时间跨度不能超过半年
                if (TimeUtil.isIntervalExceedHalfYear(tvStartTime.text.toString(), tvEndTime.text.toString())){
                    ToastUtils.show("筛选时间不能超过半年")
                    return@setOnClickListener
                }

                // Both strings are passed as displayed; value receives the start date and
                // showValue receives the end date.
                callBack?.onSelect(tvStartTime.text.toString(), tvEndTime.text.toString())
                dismiss()
            } else {
                ToastUtils.show("请先选择开始时间与结束时间")
            }
        }

        datePicker.setOnSelectedDateChangedListener { listener ->
            val textView = if (tvStartTime.isSelected) {
                tvStartTime
            } else {
                tvEndTime
            }
            textView.text = TimeUtil.getStringFromTime(listener, null)
        }
        // The picker is created in code and only attached here, after all its listeners are wired.
        flContainer.addView(datePicker)
    }
}
