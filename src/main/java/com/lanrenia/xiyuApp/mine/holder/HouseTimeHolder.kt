/*
 * Bottom dialog that lets the user pick one of 24 one-hour time ranges and hands the choice back
 * through a callback. onCreate inflates the layout, sizes the window, fills the list, builds a
 * picker over it and then wires the click listener, in that order. The list field is shared: the
 * picker displays its entries, and the click handler indexes into it with the picker's selected
 * position, so the two must stay the same length and order.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.lanrenia.baselib.bean.PickerItemBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.dialog.SinglePickerDialog
import com.lanrenia.baselib.widget.picker.PickerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.HouseTimeLayoutBinding

class HouseTimeHolder(
    private val activity: FragmentActivity,
    private val value: String?,
    style: Int = R.style.BaseBottomDialog
) : Dialog(activity, style) {

    private lateinit var binding: HouseTimeLayoutBinding

    var list = ArrayList<PickerItemBean>()
    var pickerView: PickerView? = null
    var callBack: OnSingleSelectCallBack? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnSingleSelectCallBack?) { this.callBack = callBack }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HouseTimeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置窗口属性
        setupWindowAttributes()

        initView()
        loadData()
        initEvent()
    }

    private fun setupWindowAttributes() {
        window?.let { window ->
            val attributes = window.attributes
            val screenHeight = context.resources.displayMetrics.heightPixels
            attributes.apply {
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
                // Docks the window at the bottom at full width and 30% of screen height, for
                // example 720 px on a 2400 px tall display.
                height = (screenHeight * 0.3).toInt()
            }

            // 清除默认内边距
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes = attributes
        }
    }

    private fun initView() {
        val mutableList = list
        // Labels run from each hour to the next and wrap at midnight. For i = 23, (23+1)%24 = 0,
        // so the label is "23:00-00:00".
        for (i in 0 .. 23){
            val s1 = String.format("%02d",i)
            val s2 = String.format("%02d",(i+1)%24)

            val bean = PickerItemBean()
            bean.title = "$s1:00-$s2:00"
            mutableList.add(bean)
        }
        pickerView = SinglePickerDialog.getSinglePicker(context, mutableList)
        // With no given value, the picker keeps its own initial position. With a value that
        // matches no item, findPositionByValue returns 0, the first range.
        if (!value.isNullOrEmpty()){
            pickerView?.selectedItemPosition = findPositionByValue(mutableList, value)
        }



        with(binding) {
            flDialogContainer.removeAllViews()
            flDialogContainer.addView(pickerView)
        }
    }

    private fun initEvent() {
        with(binding) {


            tvCannle.setOnClickListener(NoMultiClickListener {
                dismiss()
                // A null picker falls back to index 0. Null values and titles are passed on as
                // empty strings.
                val selectedPosition = pickerView?.selectedItemPosition ?: 0
                callBack?.onSelect(
                    list[selectedPosition].value ?: "",
                    list[selectedPosition].title ?: ""
                )
            })
        }
    }

    interface OnSingleSelectCallBack {
        fun onSelect(value: String, showValue: String)
    }

    /**
     * Linear scan that returns the first index whose value equals the given string. Null items and
     * null values never match.
     */
    private fun findPositionByValue(items: List<PickerView.PickerItem?>, value: String): Int {
        items.forEachIndexed { index, item ->
            if (item?.value.equals(value)) {
                return index
            }
        }
        return 0
    }

    private fun loadData() {
    }
}
