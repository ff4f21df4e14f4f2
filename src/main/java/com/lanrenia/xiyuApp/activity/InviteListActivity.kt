/*
 * Lists the users invited by the current user, a page at a time, in a RecyclerView inside a
 * refresh layout. request sends pageNo and pageSize to OtherViewModel.getInviteList, and each page
 * arrives through blackLiveData, which adds it to mDataList and hands the whole list to the
 * adapter. Pull to refresh starts again from page 1, load-more fetches the next page, and
 * load-more is turned off once the list reaches totalCount. Errors stop both spinners and show a
 * toast.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.InviteListAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class InviteListActivity : BaseSimpleActivity() {

    /**
     * Holds every page loaded so far, and the adapter is given this same list after each page.
     */
    private var mDataList = ArrayList<AttentionFansListBean.AttentionFansBean>()
    /**
     * The next page to fetch, starting at 1. It moves on only when a page has rows, so an empty
     * page is asked for again.
     */
    private var pageNo = 1
    private var pageSize = "40"
    private var mAdapter: InviteListAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "我的邀请"
        // Must be set before the observers and the first request, since request does nothing while
        // viewModel is null.
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        //通用错误的处理：
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }
        viewModel?.blackLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // A null dataList only stops the spinners and leaves the list and page unchanged.
            it.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // A missing totalCount counts as "0", which turns load-more off at once. With 40
                // of "85" loaded it stays on, and at 85 of "85" it is turned off.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh clears the list and turns load-more back on, since an earlier full load
                // may have turned it off.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
        mAdapter = InviteListAdapter(R.layout.item_invite_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            WrapContentLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter

        // position indexes mDataList, the list the adapter shows.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNotEmpty()) {
                JumpUtils.startUserInfoActivity(this, mDataList[position].id ?: "")
            }
        }
        // First load, fetching page 1.
        showLoading()
        request()
    }

    private var viewModel: OtherViewModel? = null

    private fun request() {
        viewModel?.getInviteList(pageNo.toString(), pageSize)
    }
}
