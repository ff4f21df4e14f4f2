/*
 * Shows one gift list, received or sent depending on the type argument, in a 4-column grid with
 * pull-to-refresh and load-more. Arguments are read in initData, and requests go through
 * GuildViewModel.getGiftGuildList. Results come back on two LiveData streams: giftGuildLiveData
 * carries the page, and giftGuildRefresh ends the spinners and, when false, marks no more data.
 * Each result is also posted on gift_guild_num for the host's lit/total counters.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentGiftGuildBinding
import com.lanrenia.xiyuApp.mine.adapter.GiftGuildAdapter
import com.lanrenia.xiyuApp.mine.model.GuildViewModel
import java.util.ArrayList
import unnamed.LiveEventBus

class GiftGuildFragment : BaseFragment<GuildViewModel, FragmentGiftGuildBinding>(R.layout.fragment_gift_guild,48) {
    private var mAdapter: GiftGuildAdapter? = null
    /**
     * pageNo is the page last requested, and loadedPage is the last page whose result actually
     * arrived.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Kept as a string for the request and parsed with toInt for the short-page check. At 9999,
     * one request normally returns the whole list.
     */
    private var pageSize = "9999"
    private var mDataList: ArrayList<GiftGuildBean.Page.GiftGuildListBean> = arrayListOf()
    private var mUId: String? = null
    private var mType: String? = null
    companion object {
        /**
         * Type "1" shows the sent-gift hint, and any other value shows the received hint. Storing
         * both values in arguments lets them survive fragment recreation.
         */
        fun getInstances(mId: String?,type: String): Fragment {
            val fragment = GiftGuildFragment()
            val bundle = Bundle()
            bundle.putString("uid",mId)
            bundle.putString("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        mUId = arguments?.getString("uid")
        mType = arguments?.getString("type")
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding?.tvUserInformation?.text = if(mType == "1") "送出对应的礼物，可以立刻点亮礼物图标" else "收到对应的礼物，可以立刻点亮礼物图标"
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                loadData()
                // Cleared after the reload starts, so a list that had run out can page again.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Retries a page whose result never arrived instead of skipping it. For example,
                // with loadedPage 2 and a lost request for page 3, the next load-more asks for
                // min(3,2)+1 = 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

        })

        mAdapter = GiftGuildAdapter()
        binding?.recyclerView?.layoutManager = GridLayoutManager(binding?.recyclerView?.context,4)
        binding?.recyclerView?.adapter = mAdapter
    }

    override fun loadData() {
        super.loadData()
        // A null type or uid is sent as an empty string.
        mViewModel.getGiftGuildList(pageNo,pageSize,mType?:"",mUId?:"")
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.giftGuildRefresh.observe(this, Observer {
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            // On false, load-more stays disabled until onRefresh resets it.
            if(!it){
                binding?.refreshLayout?.setNoMoreData(true)
            }
        })
        mViewModel.giftGuildLiveData.observe(this, Observer {
            it.data?.let { data ->
                LiveEventBus.post("gift_guild_num",data)
                loadedPage = pageNo
                // Page 1 replaces the list rather than appending to it, so a first load or refresh
                // never duplicates rows.
                if(pageNo == 1){
                    mDataList.clear()
                }
                data.page?.list?.let { list -> mDataList.addAll(list) }
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)

                // A page shorter than pageSize is taken as the last one. For example, 30 items is
                // fewer than 9999, so false is posted and the observer above stops load-more. A
                // null list counts as 0.
                if((data.page?.list?.size ?:0) < pageSize.toInt()){
                    mViewModel.giftGuildRefresh.postValue(false)
                }
            }


        })
    }
}
