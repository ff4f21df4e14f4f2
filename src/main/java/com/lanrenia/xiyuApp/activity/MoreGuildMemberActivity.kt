/*
 * Shows a guild's members in a paged vertical list, requesting pages of 40 through
 * OtherViewModel.ghUserList with the guidId extra. Each response on blackLiveData is appended to
 * mDataList and advances pageNo. Pull-to-refresh resets to page 1 and clears the list, and
 * load-more fetches the next page. Load-more stays enabled only while fewer rows are held than the
 * reported totalCount, and tapping a row opens that member's profile.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildMemberAdapter2
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class MoreGuildMemberActivity : BaseSimpleActivity() {
    private var mAdapter: GuildMemberAdapter2? = null
    private var viewModel: OtherViewModel? = null
    private val mDataList = ArrayList<AttentionFansListBean.AttentionFansBean>()

    /**
     * 1-based page to request next; it advances only when a page returns rows, so after an empty
     * page the same page number is sent again.
     */
    private var pageNo = 1
    private val pageSize = "40"
    /**
     * A missing extra becomes an empty id, which is still sent with every request.
     */
    private var guidId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "全部成员"

        guidId = intent?.getStringExtra("guidId") ?: ""

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })

        viewModel?.blackLiveData?.observe(this, androidx.lifecycle.Observer {
            dismissLoading()
            // Both finish calls run on every response, so whichever gesture started the request
            // stops its animation.
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            it.dataList?.let { list ->
                if (list.isNotEmpty()) pageNo++

                mDataList.addAll(list)
                // setList receives the whole accumulated list, not just the new page.
                mAdapter?.setList(mDataList)

                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

                val size = mDataList.size
                // Example: totalCount "95" with 80 rows held gives 80 < 95, so load-more stays on;
                // at 95 it turns off. A null totalCount counts as 0 and disables it.
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(size < (it.totalCount ?: "0").toInt())
            }
        })

        //列表
        mAdapter = GuildMemberAdapter2(R.layout.item_guild_member_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@MoreGuildMemberActivity)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            val id1 = mDataList[position].id
            JumpUtils.startUserInfoActivity(this@MoreGuildMemberActivity, id1 ?: "")
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // Cleared before the request so the first page's rows are not appended to the old
                // ones.
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        // Initial load of page 1; the observers' dismissLoading calls hide the indicator shown
        // here.
        showLoading()
        request()
    }

    private fun request() {
        viewModel?.ghUserList(pageNo.toString(), pageSize, guidId)
    }

}
