/*
 * Shows a paged list of messages whose title depends on the "fromPage" extra, with "1" picking the
 * first of two titles. onCreate sets up observers for the view model's error and list LiveData,
 * the refresh/load-more listener and the adapter, then shows loading and requests page 1. Each
 * response appends to mDataList, advances pageNo when it is non-empty, and turns off load-more
 * once the list reaches totalCount. Refresh resets pageNo and clears the list before requesting
 * again.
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
import com.lanrenia.xiyuApp.adapter.SysMsgAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class SysMsgActivity : BaseSimpleActivity() {

    private var viewModel: OtherViewModel? = null
    private var fromPage = ""

    override fun getLayoutId(): Int = R.layout.activity_attention_list

    /**
     * Page number for the next request, starting at 1; only a non-empty response advances it.
     */
    private var pageNo = 1
    private val pageSize = "40"

    //列表数据源
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()

    //适配器
    private var mAdapter: SysMsgAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.rlAll).setBackgroundColor(Color.parseColor("#F9F9F9"))
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        getToolbarTitle()?.text = if (fromPage == "1") {
            "官方公告"
        } else {
            "系统消息"
        }
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Ends the loading dialog and both refresh and load-more animations so the layout does not
        // keep spinning after a failed request.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }
        viewModel?.syMsgListLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            //数据源不为空时处理
            val data: List<CommonDataListBean.CommonBean>? = it.dataList
            // A null dataList leaves all state unchanged. An empty list appends nothing and keeps
            // pageNo, so the next load-more asks for the same page.
            data?.let { list ->
                if (list.isNotEmpty()) pageNo++
                mDataList.addAll(list)
                // Passes the whole accumulated list, so the adapter's positions match mDataList
                // indexes.
                mAdapter?.setList(mDataList)

                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // A null totalCount counts as 0 and turns load-more off. With totalCount "85" and
                // pages of 40, sizes 40 and 80 keep it on, and 85 turns it off.
                if (mDataList.size >= Integer.parseInt(it.totalCount ?: "0")) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the request makes the next response replace the list. Load-more
                // is turned back on in case the total had turned it off.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Reuses pageNo, which the last non-empty response already advanced.
                request()
            }
        })

        mAdapter = SysMsgAdapter(R.layout.item_sys_msg_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@SysMsgActivity)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNotEmpty()) {
                // Opens the tapped item's content, with the current toolbar title as the page
                // title.
                JumpUtils.startH52Activity(
                    this,
                    mDataList[position].content ?: "",
                    getToolbarTitle()?.text?.toString() ?: ""
                )
            }
        }
        // Either observer dismisses this loading dialog.
        showLoading()
        request()
    }

    private fun request() {
        viewModel?.getSysMsgList(pageNo.toString(), pageSize, fromPage)
    }

}
