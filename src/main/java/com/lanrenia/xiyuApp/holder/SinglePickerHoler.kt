/*
 * Fetches a list of ratio values from the server, wraps each one as a picker item, and shows them
 * in a single-choice picker inside a dialog fragment. onViewCreated starts the request and wires
 * the confirm button. The response callback fills list and creates pickerView, and the confirm
 * handler later reads both. If confirm is pressed before a good response arrives, pickerView is
 * still null, so position 0 is used, and with an empty list no selection is reported.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselib.bean.PickerItemBean
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.widget.picker.PickerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.ListDataResponse
import com.lanrenia.xiyuApp.dialog.SinglePickerDialog
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * 单项选择器弹窗
 */
class SinglePickerHoler(
    private val context: Context?,
    private val title: String?,
    private val subTips: String?,
    private val value: String?,
) : BaseDiaogFragment() {


    /**
     * Receives the chosen item's value and display text when confirm is pressed.
     */
    var callBack: OnSingleSelectCallBack? = null
    /**
     * The JVM name is changed because the var's generated setter already has the signature
     * setCallBack, so the two would clash.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnSingleSelectCallBack?) { this.callBack = callBack }
    var pickerView: PickerView? = null

    /**
     * Holds the items in the same order as the picker rows, so a picker position indexes straight
     * into this list.
     */
    var list = ArrayList<PickerItemBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return View.inflate(activity, R.layout.fragment_sigle_picker, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvSubTips = view.findViewById<TextView>(R.id.tvSubTips)
        val mFlContainer: FrameLayout = view.findViewById<FrameLayout>(R.id.fl_dialog_container)
        val mTvConfirm = view.findViewById<ShapeTextView>(R.id.tv_confirm)

        getRatioSelectList(mFlContainer)

        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
        }
        if (!subTips.isNullOrEmpty()) {
            tvSubTips.text = subTips
        }
        mTvConfirm?.setOnClickListener {
            dismiss()
            // Falls back to 0 when no picker exists yet; getOrNull then returns null on an empty
            // list, so the callback is skipped.
            val selectedPosition = pickerView?.selectedItemPosition ?: 0
            val item = list.getOrNull(selectedPosition) ?: return@setOnClickListener
            // A null value or text is passed on as an empty string.
            callBack?.onSelect(item.value ?: "", item.text ?: "")
        }

    }


    /**
     * 获取提现比例
     */
    fun getRatioSelectList(mFlContainer: FrameLayout) {
        OkGo.get<String>(Url.getRatioSelectList)?.tag(this)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val successJsonBean = JsonUtils.getSuccessJsonBean(result)
                // Only code "200" builds the picker. Any other code shows a failure toast, and a
                // null bean or code does nothing at all.
                successJsonBean?.code?.apply {
                    if (this == "200") {
                        // If the list response cannot be parsed, the method returns without
                        // touching list or the container.
                        val mResponse: ListDataResponse = JsonUtils.getListDataBean(result) ?: return
                        list.clear()
                        // Each raw entry, such as 10, becomes an item built from the label "10%"
                        // and the raw 10.
                        mResponse.data?.forEachIndexed { _, it ->
                            list.add(PickerItemBean("$it%", it))
                        }
                        pickerView = SinglePickerDialog.getSinglePicker(context, list)
                        // The incoming value preselects the matching row; when nothing matches,
                        // the first row is selected.
                        if (!value.isNullOrEmpty()) { // 设置默认选择
                            pickerView?.selectedItemPosition = findPositionByValue(list, value)
                        }
                        mFlContainer.addView(pickerView)
                    } else {
                        ToastUtils.show("获取提现比例失败")
                    }
                }
            }
        })
    }

    /**
     * Scans the items in order and returns the index of the first one whose value equals the given
     * string, so duplicates resolve to the earliest. With no match, or an empty list, it returns
     * 0.
     */
    private fun findPositionByValue(list: List<PickerView.PickerItem?>, selectedPosition: String?): Int {
        for (i in list.indices) {
            if (list[i]?.value.equals(selectedPosition)) {
                return i
            }
        }
        return 0
    }


    interface OnSingleSelectCallBack {
        fun onSelect(value: String, showValue: String)
    }
}
