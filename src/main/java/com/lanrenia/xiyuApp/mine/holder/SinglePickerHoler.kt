/*
 * Dialog fragment that shows a single-choice wheel filled with options fetched through the view
 * model, and reports the confirmed option through a callback. onCreateView inflates the data-bound
 * layout and ties it to the given lifecycle owner and view model. onViewCreated fills the title
 * and hint, requests the options and observes their LiveData. Each emission rebuilds the item list
 * and swaps a new picker into the container. The confirm button dismisses the dialog and passes
 * the picked item's value and title to callBack, which must be set beforehand for anything to be
 * reported.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lanrenia.baselib.base.BaseDiaogFragment
import com.lanrenia.baselib.bean.PickerItemBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.dialog.SinglePickerDialog
import com.lanrenia.baselib.widget.picker.PickerView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentSiglePickerBinding
import com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel

class SinglePickerHoler(
    private val context: Context?,
    private val title: String?,
    private val subTips: String?,
    private val value: String?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: TingDataCentreViewModel
) : BaseDiaogFragment() {
    var binding: FragmentSiglePickerBinding? = null
    var pickerView: PickerView? = null
    var list: ArrayList<PickerItemBean> = ArrayList()
    var callBack: OnSingleSelectCallBack? = null
    /**
     * The property callBack already generates a JVM setter named setCallBack, so this function
     * gets a different JVM name to avoid a signature clash.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnSingleSelectCallBack?) { this.callBack = callBack }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSiglePickerBinding.inflate(LayoutInflater.from(context))
        binding?.setLifecycleOwner(lifecycleOwner)
        binding?.mTingDataCentreholerViewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mTvTitle: TextView = view.findViewById(R.id.tvTitle)
        val mTvSubTips: TextView = view.findViewById(R.id.tvSubTips)
        val flDialogContainer: FrameLayout = view.findViewById(R.id.fl_dialog_container)
        val payBtn: ShapeTextView? = view.findViewById<ShapeTextView>(R.id.payBtn)
        view.findViewById<View>(R.id.tv_confirm).visibility = View.GONE // the other picker's confirm; this one confirms with payBtn
        getRatioSelectList()
        if (title != null && title.isNotEmpty()) {
            mTvTitle.setText(title)
        }
        if (subTips != null && subTips.isNotEmpty()) {
            mTvSubTips.setText(subTips)
        }

        payBtn?.setOnClickListener {
            this.dismiss()
            // Before the first emission pickerView is null and position 0 is used, and the size
            // check then skips the callback while the list is empty; with three items and the
            // wheel on index 2, the third item's value and title are passed.
            val selectedItemPosition = pickerView?.selectedItemPosition?:0
            if (null!=callBack && selectedItemPosition < list.size) {
                callBack!!.onSelect(
                    list.get(selectedItemPosition).value?:"",
                    list.get(selectedItemPosition).title?:""
                )
            }
        }


        viewModel.withdrawRatioLiveData.observe(this) { response: ApiResponse<List<String>>? ->
            if (response!=null){
                val data: List<String>? = response.data
                if (data!=null) {
                    list.clear()
                    for (s in data) {
                        val pickerItemBean = PickerItemBean()
                        pickerItemBean.setTitle(s)
                        list.add(pickerItemBean)
                    }
                    // A new picker is built on every emission and replaces the old one in the
                    // container, so the confirm button reads the picker currently on screen.
                    pickerView = SinglePickerDialog.getSinglePicker(context, list as ArrayList<PickerView.PickerItem>)
                    if (value!=null && value.isNotEmpty()){
                        pickerView?.selectedItemPosition = findPositionByValue(list, value)
                    }
                    flDialogContainer.removeAllViews()
                    flDialogContainer.addView(pickerView)
                }
            }
        }
    }


    /**
     * Returns the index of the first item whose value equals the given string, or 0 when nothing
     * matches or the list is empty; for values a and b, searching for b gives 1.
     */
    private fun findPositionByValue( list:List<PickerView.PickerItem?>, selectedPosition: String?): Int {
        for (i in list.indices) {
            val item = list[i]
            if (item?.value.equals(selectedPosition)) {
                return i
            }
        }
        return 0 // 默认选中第一项
    }


    private fun getRatioSelectList() {
        // The result arrives through withdrawRatioLiveData, and because LiveData keeps its latest
        // value, the observer registered after this call still receives it.
        viewModel.withdrawRatioList()
    }

    interface OnSingleSelectCallBack {
        fun onSelect(value: String, showValue: String)
    }

}
