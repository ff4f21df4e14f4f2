/*
 * Shows a paged list of guild notices for the current user. Each page is requested through
 * mViewModel.guildNoticeList(pageNo, pageSize) and arrives on guildNoticeLiveData, where it
 * replaces or extends mDataList before the list is handed to the adapter. guildNoticeRefresh ends
 * the pull-to-refresh and load-more spinners, and it receives false once a page comes back short.
 * Two LiveEventBus keys keep the list current after other screens act on it: an edited notice
 * reloads page 1, and a deleted notice removes the row that was last clicked.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GuildNoticeBean
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityGuildNoticeBinding
import com.lanrenia.xiyuApp.mine.adapter.GuildNoticeAdapter
import com.lanrenia.xiyuApp.mine.model.GuildNoticeViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus

class GuildNoticeActivity :BaseActivity<GuildNoticeViewModel,ActivityGuildNoticeBinding>(R.layout.activity_guild_notice,47) {

    var userRole:String? = null
    private var mGhId:String? = null
    private var mAdapter: GuildNoticeAdapter? = null
    private var pageNo = 1
    /**
     * Number of the last page whose response carried a list, so a load-more that produced no list
     * is asked for again instead of being skipped.
     */
    private var loadedPage = 1
    private var pageSize = "15"
    private var mDataList = ArrayList<GuildNoticeBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }
    override fun initData() {
        super.initData()
        setStatusBarBlack()
        userRole = MMKVUtils.getUserRole()
        // A missing "ghId" extra becomes an empty string, and that value is later passed to the
        // publish screen.
        mGhId = intent.getStringExtra("ghId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Roles "2" and "3" get no publish button, while every other role, null included, sees
        // "发布公告", which opens the publish screen with mGhId.
        if (userRole=="2" || userRole=="3"){
            binding.actionBar?.tvRight?.visibility = View.GONE
        }else{
            binding.actionBar?.setTvRight("发布公告")
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.guildNoticeList(pageNo.toString(),pageSize)
                refreshLayout.setNoMoreData(false)//恢复上拉状态
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, if page 3 was requested but no list came back, loadedPage is still
                // 2, so min(3, 2) + 1 requests page 3 again rather than page 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.guildNoticeList(pageNo.toString(),pageSize)
            }
        })
        mAdapter = GuildNoticeAdapter()
        var recyclerView = binding.recyclerView
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter


        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener

            // The clicked row index is kept so that the "deleteNotice" event can remove that same
            // row from mDataList and the adapter.
            mCurPosition = position
            var bean = mDataList[position]
            JumpUtils.startNoticeDetailActivity(this,bean.id ?: "")

        }

    }
    private var mCurPosition = 0
    override fun loadData() {
        super.loadData()
        mViewModel.guildNoticeList(pageNo.toString(),pageSize)
    }

    override fun initEvent() {
        super.initEvent()

        //编辑公告修改
        LiveEventBus.observe<String>("updateGuildNotice" ,this) {
            //更新页面数据
            pageNo = 1
            mViewModel.guildNoticeList(pageNo.toString(),pageSize)
        }

        LiveEventBus.observe<String>("deleteNotice" ,this) {
            //更新页面数据
            if (mCurPosition < mDataList.size) mDataList.removeAt(mCurPosition)
            mAdapter?.removeAt(mCurPosition)

        }

        mViewModel.guildNoticeRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // False means the last page was shorter than pageSize, so load-more is switched off
            // until the next refresh.
            if (!it){
                binding.refreshLayout.setNoMoreData(true)
            }
        }
        mViewModel.guildNoticeLiveData.observe(this){
            it.data?.list?.let { list ->
                loadedPage = pageNo
                // Page 1 replaces the data and later pages append to it, so mDataList always holds
                // every page loaded since the last refresh.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)

               //刷新加载数据的个数
                var guildNoticeRefresh:Boolean
                // With pageSize "15", a page of 9 items is short and posts false, while a full
                // page of 15 posts nothing here.
                if ((it.data?.list?.size ?:0) < pageSize.toInt()) {
                    guildNoticeRefresh = false
                    mViewModel.guildNoticeRefresh.postValue(guildNoticeRefresh)
                }
            }
        }

        binding.actionBar.backIcon?.setOnClickListener {

            finish()
        }

        binding.actionBar.tvRight?.setOnClickListener {

            JumpUtils.startPublicNoticeActivity(this,mGhId ?: "")
        }
    }
}
