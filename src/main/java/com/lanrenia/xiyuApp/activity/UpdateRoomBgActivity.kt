/*
 * Shows the background choices for the guidId extra in a three-column grid and hands back the one
 * tapped. OtherViewModel loads them via roomBgList. Each result replaces mDataList, which feeds
 * the adapter. Errors only close the loading dialog and show a toast. A tap posts a
 * UserRoomBgEvent with the item's image on the default EventBus and finishes, so the caller gets
 * the choice by subscribing to that event.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.UpdateRoomBgAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.UserRoomBgEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import org.greenrobot.eventbus.EventBus

class UpdateRoomBgActivity : BaseSimpleActivity() {
    private var mAdapter: UpdateRoomBgAdapter? = null
    private var viewModel: OtherViewModel? = null
    private var guidId: String = ""
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string and is still passed to roomBgList.
        guidId = intent?.getStringExtra("guidId") ?: ""
        getToolbarTitle()?.setText("更换房间背景")
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.run {
            // Refresh and load-more are off because the list is requested once, without paging.
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        viewModel?.getErrorLiveData()?.observe(this, {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        viewModel?.roomBgLiveData?.observe(this, {
            dismissLoading()
            // Each result replaces the list contents. A null dataList
            // changes nothing and shows no empty view.
            it.dataList?.let { list ->
                mDataList.clear()
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                // The empty view appears only when the list is still empty after loading.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

        })
        mAdapter = UpdateRoomBgAdapter(R.layout.item_room_bg_layout2)
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = GridLayoutManager(this@UpdateRoomBgActivity, 3)
            adapter = mAdapter
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // 4dp is converted to pixels for both side margins; reassigning layoutParams makes the
            // view apply them.
            layoutParams.marginStart = PixelUtils.dip2px(this@UpdateRoomBgActivity, 4f)
            layoutParams.marginEnd = PixelUtils.dip2px(this@UpdateRoomBgActivity, 4f)
            this.layoutParams = layoutParams
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            // A null img is sent as an empty string.
            EventBus.getDefault()?.post(UserRoomBgEvent(mDataList[position].img ?: ""))
            finish()
        }
        // Both observers dismiss this loading dialog, whichever reply arrives.
        showLoading()
        request()
    }

    private fun request() {
        viewModel?.roomBgList(guidId)
    }
}
