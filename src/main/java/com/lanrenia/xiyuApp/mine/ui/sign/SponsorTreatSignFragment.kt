/*
 * Shows a paged list of sign records, requested 15 at a time through the view model's signSendList
 * and drawn by a recycler adapter. Pull-to-refresh restarts at page 1, and load-more moves on from
 * the last page that returned a list. Each list arriving on signSendLiveData replaces the rows
 * when it is page 1 and is appended otherwise. A page shorter than pageSize posts false to
 * signSendRefresh, whose observer stops both indicators and marks that no more data remains.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentSponsorTreatSignBinding
import com.lanrenia.xiyuApp.mine.adapter.SponsorTreatSignAdapter
import com.lanrenia.xiyuApp.mine.model.SponsorTreatSignViewModel

class SponsorTreatSignFragment :
    BaseFragment<SponsorTreatSignViewModel, FragmentSponsorTreatSignBinding>(R.layout.fragment_sponsor_treat_sign, 145){
    var pageNo = 1
    /**
     * Last page whose response carried a list, used by load-more to choose the next page.
     */
    var loadedPage = 1
    val pageSize = "15"

    var mDataList =  ArrayList<SignReceivedListBean>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.signSendList(pageNo.toString(),pageSize)
                // Clears a previous end-of-list mark so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If an earlier load-more got no list, pageNo is ahead of loadedPage. For example,
                // pageNo 3 with loadedPage 2 requests page 3 again rather than 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.signSendList(pageNo.toString(),pageSize)

            }

        })

        mAdapter = SponsorTreatSignAdapter()
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }
    var mAdapter : SponsorTreatSignAdapter? = null
    override fun loadData() {
        super.loadData()
        mViewModel.signSendList(pageNo.toString(),pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.signSendRefresh.observe(this){
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Every value ends both animations; only false disables further load-more.
            if(!it){
                binding.refreshLayout.setNoMoreData(true)

            }
        }
        mViewModel.signSendLiveData.observe(this){
            it.data?.list?.let {  list ->
                loadedPage = pageNo
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(list)

                mAdapter?.setList(mDataList)

                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // For example, 9 rows against a pageSize of 15 marks this as the final page.
                if(list.size < pageSize.toInt()){
                    mViewModel.signSendRefresh.postValue(false)
                }
            }
        }
    }

}
