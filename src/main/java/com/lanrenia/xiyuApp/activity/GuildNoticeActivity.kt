/*
 * Shows a guild's notices as a paged list with pull-to-refresh and load-more, fetched through
 * OtherViewModel.ghNoticeList. Pages arrive on ghNoticeLiveData and are appended to mDataList,
 * which is passed whole to the adapter. onCreate only sets up the views and the spinner. The first
 * request and every later full reload come from onResume, which resets pageNo and the list.
 * Because of this, returning from the publish screen opened by the toolbar's right button shows
 * the list again from page 1.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildNoticeAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GHNoticeListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class GuildNoticeActivity: BaseSimpleActivity() {
    private var mAdapter: GuildNoticeAdapter?=null
    private var viewModel: OtherViewModel ?= null
    private var guidId = ""
    private var mDataList: ArrayList<GHNoticeListBean.GHNoticeResult> = ArrayList()
    private var pageNo = 1
    private var pageSize = "40"

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.rlAll).setBackgroundColor(Color.parseColor("#F9F9F9"))
        guidId = intent?.getStringExtra("guidId") ?: ""
        getToolbarTitle()?.text = "公告列表"
        // Opens the publish screen for this guild. The list is not changed here; it is rebuilt by
        // onResume on return.
        getRightView()?.text = "发布公告"
        getRightView()?.setOnClickListener {
            JumpUtils.startPublicNoticeActivity(this,guidId)
        }
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Errors only stop the spinner and show a toast; pageNo and the list are left as they
        // were.
        viewModel?.getErrorLiveData()?.observe(this) { bean: ErrorBean? ->
            dismissLoading()
            ToastUtils.show(bean?.result)
        }
        viewModel?.ghNoticeLiveData?.observe(this) { bean: GHNoticeListBean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            if (bean.dataList != null){
                // pageNo advances only on a non-empty page, so an empty page is fetched again on
                // the next load-more.
                if (bean.dataList?.isNotEmpty()==true){
                    pageNo++
                }
                mDataList.addAll(bean.dataList?:ArrayList())
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()){
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load-more stays on while loaded rows are fewer than totalCount. For example,
                // totalCount "50" with 40 loaded keeps it on, and after the second page brings 50
                // it goes off. A missing count is read as "0".
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size < Integer.parseInt(bean.totalCount?:"0"))
            }
        }
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
        mAdapter = GuildNoticeAdapter(R.layout.item_notice_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@GuildNoticeActivity)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // The whole notice bean is passed to the detail screen, not just an id.
            JumpUtils.startNoticeDetailActivity(this,mDataList[position])

        }
        // No request is made here because onResume, which runs after onCreate, makes the first
        // one.
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the list is always rebuilt from page 1 instead
        // of being appended to.
        pageNo = 1
        mDataList.clear()
        request()
    }

    private fun request() {
        // Fetches the current pageNo for guidId. Refresh and onResume reset the paging state
        // before calling it, while load-more does not.
        viewModel?.ghNoticeList(pageNo.toString(), pageSize,guidId)
    }
}
