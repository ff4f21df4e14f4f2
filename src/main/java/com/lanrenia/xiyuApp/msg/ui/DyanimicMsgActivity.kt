/*
 * Shows a paged, pull-to-refresh list of notice messages that the view model fetches through
 * dynamicMsgList, with the rows kept in mDataList and handed to DyanimicMsgAdapter. Refresh
 * restarts at page 1, and load-more moves on from the last page whose list actually arrived. Each
 * row's cateContent is a JSON string that is parsed into DyanimicMsgItemBean whenever it is
 * needed. The tvTurn and tvAgree buttons send refuse or agree requests, and curPosition links each
 * request to its response, which rewrites that row's status and redraws it. Tapping a row opens
 * another screen chosen by its cate code.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.DyanimicMsgItemBean
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityDyanimicMsgBinding
import com.lanrenia.xiyuApp.msg.adapter.DyanimicMsgAdapter
import com.lanrenia.xiyuApp.msg.model.DyanimicMsgViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class DyanimicMsgActivity : BaseActivity<DyanimicMsgViewModel, ActivityDyanimicMsgBinding>(
    R.layout.activity_dyanimic_msg, 29
) {
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    private var mAdapter: DyanimicMsgAdapter? = null
    private var pageNo = 1
    /**
     * Page number of the last response that carried a list, so that load-more never runs ahead of
     * data that has actually arrived.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because dynamicMsgList takes strings; it is converted with toInt only to
     * spot a short, final page.
     */
    private var pageSize = "15"
    private var mDataList: ArrayList<NoticeMsgBean.NoticeMsgItemBean> = arrayListOf()
    /**
     * Row whose agree or refuse button was pressed last; -1 means none yet, and the result
     * observers ignore responses while it is -1.
     */
    private var curPosition = -1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.dynamicMsgList(pageNo.toString(), pageSize)
                // Clears any earlier no-more-data state so that load-more works again after a
                // fresh first page.
                refreshLayout?.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If page 3 was requested but no list came back (pageNo 3, loadedPage 2), this
                // asks for page 3 again instead of skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.dynamicMsgList(pageNo.toString(), pageSize)
            }
        })
        mAdapter = DyanimicMsgAdapter()

        // With no animator, notifyItemChanged redraws the row in place without a change animation.
        binding.rv?.itemAnimator = null
        binding.rv?.layoutManager = LinearLayoutManager(this)
        binding.rv?.adapter = mAdapter
        mAdapter?.addChildClickViewIds(R.id.tvTurn, R.id.tvAgree)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener
            // Remembered so the matching result observer in initEvent knows which row to update.
            curPosition = position
            val bean = GsonUtil.toObject(
                mDataList[position].cateContent ?: "", DyanimicMsgItemBean::class.java
            )
            when (view.id) {
                R.id.tvTurn -> {
                    //拒绝
                    mViewModel.relationRefuse("${bean.userRelationId}")
                }
                R.id.tvAgree -> {
                    //同意
                    mViewModel.relationAgree("${bean.userRelationId}")
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            val bean = GsonUtil.toObject(
                mDataList[position].cateContent ?: "", DyanimicMsgItemBean::class.java
            )
            when (mDataList[position].cate) {
                //演唱房
                "40" -> {
                    val itemData = LiveMixHelper.getInstance().mItemData
                    // Builds the room list to pass on, leaving out style 2 entries and the room
                    // being opened; it is sent as JSON.
                    val list1 = itemData.filter { it.style != 2 }
                    val list = list1.filter { "${it.item.houseId}" != bean.houseId }
                    JumpUtils.startLiveRoomActivity(
                        this,
                        bean.houseId ?: "",
                        bean.typeId ?: "",
                        null,
                        null,
                        null,
                        GsonUtil.toJson(list)
                    )
                }
                //其他用户
                "41" -> {
                    JumpUtils.startUserInfoActivity(this, bean?.uid ?: "")
                }
                "42" -> {
                }
                "43" -> {
                    JumpUtils.startWithdrawSettingActivity(this)
                }
                "50",
                "51",
                "52",
                "53",
                "54",
                "55"
                    -> {
                    JumpUtils.startDyanimicDetailtActivity(this, bean.forumId ?: "")
                }
                "56" -> {
                    JumpUtils.startOrderActivity(this)
                }
            }
        }
    }


    override fun loadData() {
        super.loadData()
        mViewModel.dynamicMsgList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.relationRefuseLiveData.observe(this) {
            if (curPosition == -1) return@observe
            // Parses the row JSON, sets status 4 and writes it back as JSON, so the adapter reads
            // the new status when the row is redrawn.
            mDataList[curPosition].cateContent = GsonUtil.toJson(GsonUtil.toObject(
                mDataList!![curPosition].cateContent ?: "", DyanimicMsgItemBean::class.java
            ).apply { status = 4 })
            mAdapter?.notifyItemChanged(curPosition)
        }
        mViewModel.relationAgreeLiveData.observe(this) {
            if (curPosition == -1) return@observe
            // Same rewrite as the refuse case, but with status 1 after an agree.
            mDataList[curPosition].cateContent = GsonUtil.toJson(GsonUtil.toObject(
                mDataList!![curPosition].cateContent ?: "", DyanimicMsgItemBean::class.java
            ).apply { status = 1 })
            mAdapter?.notifyItemChanged(curPosition)
        }
        // Either value stops both the refresh and load-more spinners; false also marks the list as
        // having no more pages.
        mViewModel.dynamicMsgRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.dynamicMsgLiveData.observe(this) {
            it.data?.list?.let { data ->
                loadedPage = pageNo
                // The first page replaces the list, and any later page is appended to it.
                if (pageNo == 1)
                    mDataList?.clear()

                mDataList?.addAll(data)
                mAdapter?.setList(mDataList)
                // The adapter shows this layout when the list has no rows.
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A page shorter than pageSize marks the end: for example, 9 rows is fewer than
                // 15, so false is posted and load-more stops.
                if (data.size < pageSize.toInt()) {
                    mViewModel.dynamicMsgRefresh.postValue(false)
                }
            }
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
    }
}
