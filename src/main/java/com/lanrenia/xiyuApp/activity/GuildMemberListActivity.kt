/*
 * Shows a guild's members as a paged list with pull-to-refresh and load-more, loading pages
 * through OtherViewModel.ghUserList. Each page arrives on blackLiveData and is appended to
 * mDataList, which is then handed whole to the adapter. pageNo and mDataList are shared by the
 * refresh listener, the error observer and the result observer, so any full reload must reset
 * pageNo to 1 and clear the list before calling request. A row's more button opens a bottom dialog
 * whose choices call setGhManger or tGhOut, or open the bill screen. The error stream also carries
 * success types that trigger a reload.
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
import com.lanrenia.xiyuApp.adapter.GuildMemberListAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class GuildMemberListActivity: BaseSimpleActivity() {
    private var mAdapter: GuildMemberListAdapter?=null
    var viewModel: OtherViewModel ?= null
    var guidId = ""
    /**
     * Read from the intent extra "mGhResult"; only its status is used here, and it is null when
     * the extra is absent.
     */
    private var mGhResult: GHDetailBean.GHDetailResultBean? = null
    var mDataList: ArrayList<AttentionFansListBean.AttentionFansBean> = ArrayList()
    /**
     * The page to fetch next: it starts at 1 and goes up only when a non-empty page arrives.
     */
    private var pageNo = 1
    private var pageSize = "40"

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGhResult = intent?.getParcelableExtra("mGhResult")
        findViewById<RelativeLayout>(R.id.rlAll).setBackgroundColor(Color.parseColor("#F9F9F9"))
        guidId = intent?.getStringExtra("guidId") ?: ""
        getToolbarTitle()?.text = "公会成员"
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Every message is shown as a toast. Only types "publicNoticeSuc" and "tGhSuc" also reload
        // from page 1; any other type just ends the loading state.
        viewModel?.getErrorLiveData()?.observe(this) { bean: ErrorBean? ->
            dismissLoading()
            ToastUtils.show(bean?.result)
            if (bean?.type == "publicNoticeSuc") {
                pageNo = 1
                mDataList.clear()
                request()
            }else if (bean?.type == "tGhSuc") {
                pageNo = 1
                mDataList.clear()
                request()
            }
        }
        // Both finish calls are made because the response may answer either a refresh or a
        // load-more. Results are appended, so a reload relies on the list having been cleared
        // beforehand.
        viewModel?.blackLiveData?.observe(this) { bean: AttentionFansListBean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            if (bean.dataList != null){
                if (bean.dataList?.isNotEmpty()==true){
                    // An empty page leaves pageNo unchanged, so the next load-more asks for the
                    // same page again.
                    pageNo++
                }
                mDataList.addAll(bean.dataList!!)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()){
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load-more stays enabled while fewer rows are loaded than totalCount. For
                // example, with totalCount "85", two pages of 40 give 80 and it stays on; a third
                // page reaching 85 turns it off. A missing totalCount counts as "0" and turns it
                // off.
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
        // The flag is true only when status is "3" or "4"; a null mGhResult gives false.
        mAdapter = GuildMemberListAdapter(R.layout.item_guild_member_layout2,mGhResult?.status=="3"||mGhResult?.status=="4")
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@GuildMemberListActivity)
            adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.ivMore)
        mAdapter?.setOnItemChildClickListener {
            adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            if (view.id == R.id.ivMore) {
                val holder = DynamicMoreDialogHolder(this)
                holder.setCallBack(object :DynamicMoreDialogHolder.BottomDialogClickCallBack{
                    // 0: admin role, 1: remove from guild, 2: bill details
                    override fun clickItem(ps: Int) {
                        when (ps) {
                            0 -> {
                                // Actions 0 and 1 are refused for a member whose irole is "1". The
                                // bill query (2) is allowed for every member.
                                if (mDataList[position].irole=="1"){
                                    ToastUtils.show("不能对会长进行此操作")
                                    return
                                }
                                showLoading()
                                viewModel?.setGhManger(guidId, mDataList[position].id?:"")
                            }
                            1 -> {
                                if (mDataList[position].irole=="1"){
                                    ToastUtils.show("不能对会长进行此操作")
                                    return
                                }
                                showLoading()
                                // When the error stream reports type "tGhSuc", the list is cleared
                                // and reloaded from page 1.
                                viewModel?.tGhOut(mDataList[position].id?:"","2")
                            }
                            2 -> {
                                JumpUtils.startLiveRoomBillActivity(this@GuildMemberListActivity,"",null,mDataList[position].id?:"")
                            }
                        }
                    }
                })
                // The first label depends on irole: "2" shows the remove-admin text, and "1" or
                // "3" show the set-admin text. Any other irole opens no dialog, even though the
                // callback is already set.
                when (mDataList[position].irole) {
                    "1" -> {
                        holder.show("设为管理员","移出公会","查询流水详情",false,true,true)
                    }
                    "2" -> {
                        holder.show("移除管理员","移出公会","查询流水详情",false,true,true)
                    }
                    "3" -> {
                        holder.show("设为管理员","移出公会","查询流水详情",false,true,true)
                    }

                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startUserInfoActivity(this,mDataList[position].id?:"")
        }
        // The spinner is dismissed by whichever observer answers first, result or error.
        showLoading()
        request()
    }

    private fun request() {
        // Sends the current pageNo with guidId. Callers decide between reload and append by
        // whether they reset pageNo and mDataList first.
        viewModel?.ghUserList(pageNo.toString(), pageSize,guidId)
    }
}
