/*
 * Shows a paged, pull-to-refresh list of contract-termination requests a guild has received, and
 * lets the user accept or reject each one. The refresh callbacks and loadData ask the view model
 * for pages. Observers of its LiveData then fill mDataList, stop the loading spinners and mark
 * when no more data remains. Accept and reject taps send the row's inviteId, and each reply is
 * matched back to its row by inviteId so that row's applyStatus is updated in place.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityUnionTreatTerminateContractBinding
import com.lanrenia.xiyuApp.mine.adapter.UnionReceivedTreatSignAdapter
import com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel

/**
 * 公会接受终止合同
 */
class UnionTreatTerminateContractActivity :
    BaseActivity<TingTreatSignContractViewModel, ActivityUnionTreatTerminateContractBinding>(
        R.layout.activity_union_treat_terminate_contract, 155) {

    private var mUserRole: String? = null
    /**
     * pageNo is the page most recently requested; it is reset to 1 on refresh.
     */
    var pageNo = 1
    /**
     * Last page whose list actually arrived; load-more builds on it, so a page whose request
     * produced no list is asked for again instead of being skipped.
     */
    var loadedPage = 1
    val pageSize = "15"
    var mAdapter: UnionReceivedTreatSignAdapter? = null
    var mCurPosition = 0
    var mDataList = arrayListOf<SignReceivedListBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        mUserRole = MMKVUtils.getUserRole()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.guildHouseCancelList(pageNo.toString(), pageSize)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was requested but no list came back, so loadedPage is still 2;
                // min(3, 2) + 1 asks for page 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.guildHouseCancelList(pageNo.toString(), pageSize)
            }
        })

        mAdapter = UnionReceivedTreatSignAdapter().apply {
            mUserRole = this@UnionTreatTerminateContractActivity.mUserRole
        }
        mAdapter?.addChildClickViewIds(R.id.tvTurn, R.id.tvAgree)
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as SignReceivedListBean
            mCurPosition = position
            when (view.id) {
                R.id.tvTurn -> {
                    // tvTurn sends "2" and tvAgree sends "1"; the reply is handled by the
                    // guildHouseCancelAgreeLiveData observer in initEvent.
                    mViewModel.guildHouseCancelAgree(item.inviteId ?: "", "2")
                }

                R.id.tvAgree -> {
                    mViewModel.guildHouseCancelAgree(item.inviteId ?: "", "1")
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.guildHouseCancelList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }

        mViewModel.guildHouseCancelRefresh.observe(this){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Only a false value ends paging; the list observer posts false when a page comes back
            // short.
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.guildHouseCancelLiveData.observe(this){data->
            data.data?.run {
                list?.run {
                    // loadedPage advances only when the response carries a non-null list.
                    loadedPage = pageNo
                    // Page 1 replaces the rows, so a refresh drops everything loaded before.
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(this)
                    mAdapter?.setList(mDataList)
                    //空视图
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // Example: with pageSize "15", a page of 9 rows posts false, and the refresh
                    // observer then sets no-more-data.
                    if(this.size < pageSize.toInt()) {
                        mViewModel.guildHouseCancelRefresh.postValue(false)
                    }
                }
            }
        }

        mViewModel.guildHouseCancelAgreeLiveData.observe(this){data->
            mCurPosition = mDataList.indexOfFirst { (it.inviteId ?: "") == data.inviteId }
            if (mCurPosition < 0) return@observe
          val toTypeBean = mDataList[mCurPosition]
            // isAgree "1" becomes applyStatus "2"; any other value becomes "3".
            toTypeBean.applyStatus = when (data.isAgree) {
                "1" -> {
                    "2"
                }

                else -> {
                    "3"
                }
            }
            // Only the matched row is rebound; the rest of the list is left as it is.
            mAdapter?.setData(mCurPosition, toTypeBean)
        }
    }
}
