/*
 * Shows one paged member list for the given guidId, chosen by the fromPage extra. "1", "2" and "3"
 * set the toolbar title to room admins, blacklist or muted list, and fromPage is also sent with
 * every request. Paging works like the room list: blackLiveData results are appended to mDataList,
 * and pageNo advances only on non-empty pages. Pull-to-refresh resets pageNo and the list before
 * it requests page 1 again.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildMemberAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * 房间管理员、黑名单、禁言列表
 *
 * */
class RoomMemberSetActivity : BaseSimpleActivity() {

    private var viewModel: OtherViewModel? = null
    private var mAdapter: GuildMemberAdapter? = null
    private var guidId = ""
    private var fromPage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        guidId = intent?.getStringExtra("guidId") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        // Any other value leaves the toolbar title untouched, but it is still forwarded to
        // ghRoomUserList.
        when (fromPage) {
            "1" -> {
                getToolbarTitle()?.text = "房间管理员"
            }
            "2" -> {
                getToolbarTitle()?.text = "黑名单管理"
            }
            "3" -> {
                getToolbarTitle()?.text = "禁言列表"
            }
        }

        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]

        // Errors stop the loading dialog and both indicators without changing pageNo, so a retry
        // requests the same page.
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

            // Appends rather than replaces, so mDataList holds every page fetched since the last
            // refresh. For example, totalCount 50 with pageSize 40 disables load-more once the
            // second page brings the size to 50. A null totalCount disables it after the first
            // response.
            it.dataList?.also { dataList ->
                if (dataList.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(dataList)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

                if (mDataList.size >= (it.totalCount?.toInt() ?: 0)) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }

        //刷新和加载更多
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the request keeps the next response from being appended to stale
                // rows.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        mAdapter = GuildMemberAdapter(R.layout.item_guild_member_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@RoomMemberSetActivity)
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, _ ->
        }

        // The loading dialog is shown only for this first request; either observer dismisses it.
        showLoading()
        request()
    }

    private var pageNo = 1
    private var pageSize: String = "40"
    private val mDataList: ArrayList<AttentionFansListBean.AttentionFansBean> =
        arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    /**
     * Sends pageNo as a string, together with the fixed page size "40", guidId and fromPage.
     */
    private fun request() {
        viewModel?.ghRoomUserList(pageNo.toString(), pageSize, guidId,fromPage)
    }
}
