/*
 * Shows revenue totals for a guild, a single user or a room, picked by which intent extra is
 * present, and lets the user narrow them to a start and end time. onCreate reads the ids, sets the
 * title, subscribes to the two LiveViewModel streams, wires the clicks, then loads once with no
 * range. showTimePicker writes the picked times into the two labels, and getBillData reads them
 * back to build the range strings before it calls one of three view-model requests. Results return
 * through rooBillLiveData and failures through errorLiveData.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.TimeUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import java.util.Calendar
import java.util.Date

class LiveRoomBillActivity : BaseSimpleActivity() {

    private var viewModel: LiveViewModel? = null
    private var roomId = ""
    private var ghId = ""
    private var userId = ""
    private var timePickerVie: TimePickerView? = null
    /**
     * The first four picker columns are shown and the last two hidden, so the picked text carries
     * no finer part than getBillData's appended ":00:00" supplies.
     */
    private var timeFormat = booleanArrayOf(true, true, true, true, false, false)
    override fun getLayoutId(): Int {
        return R.layout.activity_live_room_bill
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ghId = intent?.getStringExtra("ghId") ?: ""
        roomId = intent?.getStringExtra("roomId") ?: ""
        userId = intent?.getStringExtra("userId") ?: ""
        // Precedence is guild id, then user id, then room; getBillData follows the same order, so
        // the title always matches the request sent.
        getToolbarTitle()?.text = when {
            ghId.isNotEmpty() -> {
                "公会流水"
            }
            userId.isNotEmpty() -> {
                "个人流水"
            }
            else -> {
                "房间流水"
            }
        }
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        // Both observers dismiss loading, so the indicator shown by getBillData ends on either
        // outcome.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        viewModel?.rooBillLiveData?.observe(this, Observer {
            dismissLoading()
            // Any missing total is shown as "0" rather than blank.
            findViewById<TextView>(R.id.tvBillCoins)?.text = it.benzhouliushui ?: "0"
            findViewById<TextView>(R.id.tvYesterDayBill)?.text = it.zuoriliushui ?: "0"
            findViewById<TextView>(R.id.tvTodayDayBill)?.text = it.jinriliushui ?: "0"
            findViewById<TextView>(R.id.tvLastWeekBill)?.text = it.shangzhouliushui ?: "0"

        })

        findViewById<ShapeTextView>(R.id.searchBtn)?.setOnClickListener {
            // Both labels must be non-blank after trimming; otherwise a toast asks for a time and
            // no request or title change happens.
            if (findViewById<TextView>(R.id.tvStarTime)?.text?.toString()?.trim()
                    .isNullOrEmpty() || findViewById<TextView>(R.id.tvEndTime)?.text?.toString()
                    ?.trim().isNullOrEmpty()
            ) {
                ToastUtils.show("请选择查询时间")
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.tvBillTitle)?.text =
                "${
                    findViewById<TextView>(R.id.tvStarTime)?.text?.toString()?.trim() ?: ""
                } 到 ${
                    findViewById<TextView>(R.id.tvEndTime)?.text?.toString()?.trim() ?: ""
                }流水"
            getBillData()


        }
        findViewById<FrameLayout>(R.id.startLayout)?.setOnClickListener {

            showTimePicker(true)
        }
        findViewById<FrameLayout>(R.id.endLayout)?.setOnClickListener {
            showTimePicker()

        }
        // The first load runs while both labels are still empty, so it sends empty start and end
        // strings.
        getBillData()
    }

    private fun getBillData() {
        showLoading()
        // An empty label yields "", and a label "X" yields "X:00:00". The emptiness test uses
        // untrimmed text, so a whitespace-only label gives just ":00:00".
        val startTime =
            if (findViewById<TextView>(R.id.tvStarTime)?.text?.toString()
                    .isNullOrEmpty()
            ) ""
            else (findViewById<TextView>(R.id.tvStarTime)?.text?.toString()
                ?.trim() ?: "") + ":00:00"
        val endTime =
            if (findViewById<TextView>(R.id.tvEndTime)?.text?.toString()
                    .isNullOrEmpty()
            ) ""
            else (findViewById<TextView>(R.id.tvEndTime)?.text?.toString()
                ?.trim() ?: "") + ":00:00"
        // A guild id takes priority, then a user id; the room request is the fallback even when
        // roomId is empty.
        if (ghId.isEmpty()) {
            if (userId.isNotEmpty()) {
                viewModel?.getRoomMemberBill(
                    userId,
                    startTime,
                    endTime
                )
            } else {
                viewModel?.getRoomBill(
                    roomId,
                    startTime,
                    endTime
                )
            }

        } else {
            viewModel?.getGHBill(
                ghId,
                startTime,
                endTime
            )
        }

    }

    private fun showTimePicker(isStarTime: Boolean = false) {
        // The selectable range runs from one hundred years ago up to now, and the picker opens on
        // now.
        val instance = Calendar.getInstance()
        instance.time = Date()
        val instance1 = Calendar.getInstance()
        instance1.time = Date()
        instance1.add(Calendar.YEAR, -100)
        // Confirming only fills the chosen label; the search button must be tapped to reload.
        timePickerVie = TimePickerBuilder(this) { date, _ ->
            if (isStarTime) {
                findViewById<TextView>(R.id.tvStarTime)?.text = TimeUtils.getFormatTimeHour(date)
            } else {
                findViewById<TextView>(R.id.tvEndTime)?.text = TimeUtils.getFormatTimeHour(date)
            }
        }
            .setLineSpacingMultiplier(2.0f)
            .setType(timeFormat)
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setRangDate(instance1, instance)
            .setDate(instance)
            .setCancelColor(Color.parseColor("#999999"))
            .setSubmitColor(Color.parseColor("#FF3F64"))
            .setTextColorCenter(Color.parseColor("#FF3F64"))
            .build()
        // A new picker is built on every tap, and the field keeps only the latest one.
        timePickerVie?.show()
    }
}
