/*
 * Shows the paged list of received sign invitations and lets the user agree to or reject each one.
 * The refresh and load-more callbacks request a page from the view model. The observers merge each
 * returned page into mDataList and stop loading once a short page arrives. A refresh or the first
 * load always asks for page 1. Each approval result is matched back to its row by inviteId, and
 * that row's status is updated in place.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentReceivedTreatSignBinding
import com.lanrenia.xiyuApp.mine.adapter.ReceivedTreatSignAdapter
import com.lanrenia.xiyuApp.mine.model.ReceivedTreatSignViewModel

class ReceivedTreatSignFragment :
    BaseFragment<ReceivedTreatSignViewModel, FragmentReceivedTreatSignBinding>(
        R.layout.fragment_received_treat_sign,
        123
    ) {

    /**
     * pageNo is the page last requested, and loadedPage is the page whose rows were last added to
     * the list.
     */
    var pageNo = 1
    var loadedPage = 1
    /**
     * Kept as a string because the view model takes it that way; it is turned into an Int only to
     * detect the last page.
     */
    val pageSize = "15"
    var mCurPosition = 0
    var mDataList: ArrayList<SignReceivedListBean> = arrayListOf()
    var mAdapter: ReceivedTreatSignAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.signReceivedList(pageNo.toString(), pageSize)
                // A refresh restarts from page 1, so the no-more-data state set by an earlier
                // short page is cleared.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Builds on the last page that actually arrived. If page 3 was requested but never
                // delivered (loadedPage still 2), min(3, 2) + 1 asks for page 3 again instead of
                // skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.signReceivedList(pageNo.toString(), pageSize)
            }
        })

        val recyclerView = binding.recyclerView
        mAdapter = ReceivedTreatSignAdapter()
        recyclerView.apply {
            // With no item animator, the single-row update after an approval is redrawn without a
            // change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.tvTurn, R.id.tvAgree)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SignReceivedListBean
            // mCurPosition is recomputed from inviteId when the result arrives, so this value is
            // only provisional.
            mCurPosition = position
            when (view.id) {
                R.id.tvTurn -> { // 拒绝
                    mViewModel.signApproval(item.inviteId.orEmpty(), "2")
                }

                R.id.tvAgree -> { // 同意
                    mViewModel.signApproval(item.inviteId.orEmpty(), "1")
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.signReceivedList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.signReceivedRefresh.observe(this) {
            // Both spinners are stopped whatever the request was, since this flag does not tell a
            // refresh from a load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.signReceivedLiveData.observe(this) {
            // A response without a list changes nothing, so loadedPage keeps the older page and
            // the next load-more retries.
            it.data?.list?.let { list ->

                loadedPage = pageNo
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)

                // With pageSize 15, a page of 7 rows is taken as the last one and sets the
                // no-more-data state through signReceivedRefresh.
                if (list.size < pageSize.toInt()) {
                    mViewModel.signReceivedRefresh.postValue(false)
                }
            }
        }

        mViewModel.signApprovalLiveData.observe(this) {
            // The row is looked up by inviteId because the list may have been reloaded since the
            // click. A null inviteId is compared as "", matching what signApproval was sent.
            mCurPosition = mDataList.indexOfFirst { row -> (row.inviteId ?: "") == it.inviteId }
            if (mCurPosition < 0) return@observe
            val curItem = mDataList[mCurPosition]
            // 是否同意：1-同意加入，2-拒绝加入
            curItem.applyStatus = if (it.isAgree == "1") "2" else "3"
            mAdapter?.setData(mCurPosition, curItem)
        }
    }
}
