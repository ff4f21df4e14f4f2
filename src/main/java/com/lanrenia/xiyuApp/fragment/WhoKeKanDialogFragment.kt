/*
 * Shows a dialog with a list of four fixed choices and reports the chosen one through
 * XuanZeTypeListener. onViewCreated builds the options with types "1" to "4" and marks the first
 * one selected. pos tracks the selected row and starts at 0 to match. Tapping a row moves both the
 * selection flag and pos; the confirm button sends the type and name at pos and closes, while
 * cancel closes without a callback.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.ShuikejianAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.viewmodel.CommViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * 可见范围选择弹窗
 */
class WhoKeKanDialogFragment : BaseDiaogFragment() {

    private var viewModel: CommViewModel? = null
    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: ShuikejianAdapter? = null
    /**
     * Index into mDataList of the selected row; 0 matches the option preselected in onViewCreated.
     */
    private var pos = 0
    var xuanZeTypeListener: XuanZeTypeListener? = null
    /**
     * The property already produces a JVM setter named setXuanZeTypeListener with this signature;
     * JvmName gives this function a different JVM name so the two don't clash.
     */
    @JvmName("setXuanZeTypeListenerFun") fun setXuanZeTypeListener(xuanZeTypeListener: XuanZeTypeListener?) { this.xuanZeTypeListener = xuanZeTypeListener }

    interface XuanZeTypeListener {
        /**
         * type is the option's type code and content its display name; both arrive as empty
         * strings if unset.
         */
        fun onXuanze(type: String, content: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so layout params on the layout's root are not applied.
        return View.inflate(activity, R.layout.shuikeyikan_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CommViewModel::class.java]

        requireView().findViewById<TextView>(R.id.quxiaolay)?.setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.quedinglay)?.setOnClickListener {
            // Reads the row at pos, so the callback gets the last tapped row, or the first row if
            // none was tapped.
            xuanZeTypeListener?.onXuanze(mDataList.get(pos).type ?: "", mDataList.get(pos).name ?: "")
            dismiss()
        }

        mAdapter = ShuikejianAdapter(R.layout.item_shuikejian_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            val layoutManager = WrapContentLinearLayoutManager(it.context)
            it.layoutManager = layoutManager
            it.adapter = mAdapter
        }
        var bean = CommonDataListBean.CommonBean()
        bean.setSelect(true)
        bean.setType("1")
        bean.setName("所有人可见")
        mDataList.add(bean)

        bean = CommonDataListBean.CommonBean()
        bean.setName("仅粉丝可见")
        bean.setType("2")
        mDataList.add(bean)

        bean = CommonDataListBean.CommonBean()
        bean.setName("仅关注可见")
        bean.setType("3")
        mDataList.add(bean)

        bean = CommonDataListBean.CommonBean()
        bean.setName("仅自己可见")
        bean.setType("4")
        mDataList.add(bean)

        mAdapter?.setList(mDataList)

        // After a tap only the tapped row keeps its select flag, and the whole list is passed to
        // setList again to redraw the marks.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            pos = position
            for (i in mDataList.indices) {
                mDataList.get(i).setSelect(i == position)
            }
            mAdapter?.setList(mDataList)
        }

    }

}
