/*
 * Shows a five-column grid of items passed in through the arguments and hands a tapped item to a
 * BottomDialogClickCallBack. getInstances puts the list in the arguments and keeps the callback
 * both on the new instance and in the companion. onCreate restores the list and falls back to the
 * companion callback. loadData then copies the list into the adapter and wires the click.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveMaiEmoAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.holder.LiveMaiEmoHolder

import kotlinx.android.synthetic.main.home_live_type_layout.*

class LiveEmoFragment : BaseLazyFragment() {

    private var innerList: ArrayList<CommonDataListBean.CommonBean>?=null
    private var mAdapter: LiveMaiEmoAdapter? = null
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = arrayListOf()
    private var mCallBack: LiveMaiEmoHolder.BottomDialogClickCallBack? = null
    override fun getLayoutId(): Int {
        return R.layout.home_live_type_layout
    }

    companion object {
        fun getInstances(innerList: ArrayList<CommonDataListBean.CommonBean>, callBack: LiveMaiEmoHolder.BottomDialogClickCallBack?): Fragment {
            val liveEmoFragment = LiveEmoFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("innerList",innerList)
            liveEmoFragment.arguments = bundle
            // Each instance keeps its own callback; the companion holds the latest one until the
            // fragment using it is destroyed. It is not put in the arguments bundle, so a recreated
            // fragment only gets it if it is still set.
            liveEmoFragment.mCallBack = callBack
            this.callBack = callBack
            return  liveEmoFragment
        }
        var callBack: LiveMaiEmoHolder.BottomDialogClickCallBack? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        innerList = this.arguments?.getParcelableArrayList("innerList")
        // A fragment recreated by the system has no mCallBack of its own, so it takes whatever the
        // companion holds at that point.
        if (mCallBack == null) mCallBack = callBack
    }

    override fun onDestroy() {
        // The shared callback is cleared only when it still belongs to this fragment, so a
        // callback set by a later getInstances call for a newer instance is kept.
        if (callBack === mCallBack) callBack = null
        super.onDestroy()
    }

    override fun loadData() {
        // Clearing first keeps items from doubling if loadData runs again.
        mDataList.clear()
        innerList?.let {
            mDataList.addAll(it)
        }
        mAdapter = LiveMaiEmoAdapter(R.layout.live_mai_emo_type_layout)
        recyclerView?.run {
            layoutManager = GridLayoutManager(context,5)
            adapter = mAdapter
        }
        mAdapter?.setList(mDataList)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty())return@setOnItemClickListener
            mCallBack?.liveType(mDataList[position])
        }
    }


}
