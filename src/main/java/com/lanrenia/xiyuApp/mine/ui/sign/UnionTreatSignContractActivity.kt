/*
 * Lists guild signing records with pull-to-refresh and load-more, 15 per page. loadData fetches
 * page 1. Every response reaches guildHouseLiveData, which records loadedPage, replaces or appends
 * mDataList and posts false to guildHouseRefresh when a page is short. The guildHouseRefresh
 * observer stops both refresh animations and, on false, turns off further loading.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityUnionTreatSignContractBinding
import com.lanrenia.xiyuApp.mine.adapter.UnionTreatSignAdapter
import com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel

/**
 * 公会签约列表
 */
class UnionTreatSignContractActivity:
    BaseActivity<TingTreatSignContractViewModel, ActivityUnionTreatSignContractBinding>(R.layout.activity_union_treat_sign_contract, 155){

    var mAdapter: UnionTreatSignAdapter? = null

    var pageNo = 1
    /**
     * The last page whose list actually arrived, so load-more can retry a page that never came
     * back instead of skipping it.
     */
    var loadedPage = 1
    val pageSize = "15"

    var mDataList = ArrayList<SignReceivedListBean>()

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
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, if the request for page 3 returned no list, pageNo is 3 and
                // loadedPage is 2, so the next load-more asks for min(3, 2) + 1 = 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.guildHouseDealList(pageNo.toString(), pageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.guildHouseDealList(pageNo.toString(), pageSize)
                // Clears a previous end-of-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

        })
        mAdapter = UnionTreatSignAdapter()
        binding.recyclerView.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.guildHouseDealList(pageNo.toString(),pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }

        mViewModel.guildHouseRefresh.observe(this){ isMore ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!isMore){
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.guildHouseLiveData.observe(this){
            it.data?.list?.let{ data ->
                loadedPage = pageNo
                if(pageNo == 1) mDataList.clear()
                mDataList.addAll(data)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)

                // A page shorter than 15 marks the end; a full page posts nothing here.
                if (data.size < pageSize.toInt()){
                    mViewModel.guildHouseRefresh.postValue(false)
                }
            }
        }
    }
}
