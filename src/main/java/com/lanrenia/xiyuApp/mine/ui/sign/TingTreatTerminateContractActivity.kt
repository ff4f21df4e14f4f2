/*
 * Shows a paged list of contract termination requests and lets the user agree to or refuse each
 * one. Pages are requested through the view model, and each list result either replaces mDataList
 * (page 1) or is appended to it. signBreakRefresh stops the refresh and load-more spinners and
 * marks the end of the data when a short page arrives. An approval result is matched to its row by
 * inviteId, and that row's applyStatus is updated in place.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityTingTreatTerminateContractBinding
import com.lanrenia.xiyuApp.mine.adapter.TingTreatTerminateContractAdapter
import com.lanrenia.xiyuApp.mine.model.TingTreatTerminateContractViewModel

class TingTreatTerminateContractActivity :
    BaseActivity<TingTreatTerminateContractViewModel, ActivityTingTreatTerminateContractBinding>(
        R.layout.activity_ting_treat_terminate_contract,
        156
    ) {

    /**
     * pageNo is the page last requested; loadedPage is the last page whose list actually arrived.
     */
    var pageNo = 1
    var loadedPage = 1
    val pageSize = "15"
    var mDataList:ArrayList<SignReceivedListBean> = arrayListOf()
    var mAdapter: TingTreatTerminateContractAdapter? = null
    var mCurPosition = 0

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.signBreakList(pageNo.toString(),pageSize)
                // Clears the end-of-data flag that a short page set earlier, so paging can resume
                // after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If the previous load-more returned no list, pageNo is already ahead of
                // loadedPage, so that page is requested again: loadedPage 2 and pageNo 3 requests
                // page 3, not 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.signBreakList(pageNo.toString(),pageSize)
            }

        })

        mAdapter = TingTreatTerminateContractAdapter()
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.tvTurn,R.id.tvAgree)
        mAdapter?.setOnItemChildClickListener{ adapter, view, position ->
            val bean = adapter.data[position] as SignReceivedListBean
            // The approval observer overwrites this with its own inviteId lookup.
            mCurPosition = position
            when(view.id){
                R.id.tvTurn ->{//拒绝
                    // Sends "2" to refuse and "1" to agree; a null inviteId is sent as an empty
                    // string.
                    mViewModel.signBreakApproval(bean.inviteId ?: "","2")
                }
                R.id.tvAgree ->{//同意
                    mViewModel.signBreakApproval(bean.inviteId ?: "","1")
                }
            }
        }

    }

    override fun loadData() {
        super.loadData()
        mViewModel.signBreakList(pageNo.toString(),pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.signBreakRefresh.observe(this){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A false value ends paging, while true only stops the spinners.
            if (!it){
                binding.refreshLayout.setNoMoreData(true)
            }
        }
        mViewModel.signBreakLiveData.observe(this){
            it.data?.list?.let { list ->
                loadedPage = pageNo
                if (pageNo == 1){
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // With a page size of 15, a page of 9 ends paging; a full page of 15 leaves
                // load-more on until an empty page arrives.
                if (list.size < pageSize.toInt()){
                    mViewModel.signBreakRefresh.postValue(false)
                }
            }
        }

        mViewModel.signBreakApprovalLiveData.observe(this){
            // Finds the answered row by the inviteId the event echoes; a row no longer in
            // mDataList is skipped.
            mCurPosition = mDataList.indexOfFirst { row -> (row.inviteId ?: "") == it.inviteId }
            if (mCurPosition < 0) return@observe
            val bean = mDataList[mCurPosition]
            // Agreeing ("1") sets applyStatus to "2"; any other answer sets it to "3".
            bean.applyStatus = if(it.isAgree == "1") "2" else "3"
            mAdapter?.setData(mCurPosition,bean)
        }

        binding.actionBar.backIcon?.setOnClickListener { finish() }
    }
}
