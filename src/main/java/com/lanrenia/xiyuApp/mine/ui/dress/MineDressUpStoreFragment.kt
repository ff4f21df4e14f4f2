/*
 * Shows a paged, two-column grid of dress-up products of one type, which `getInstance` passes in
 * as an argument and `initData` reads back. Pull-to-refresh and load-more set `pageNo` and call
 * `loadData`, which asks the view model for that page. Replies append to `mDataList` and go to the
 * adapter. Tapping an item's use button records its position and asks to put it on or take it off.
 * When that reply arrives, statuses are updated locally without reloading.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDressUpStoreMineBinding
import com.lanrenia.xiyuApp.mine.adapter.MineDressUpStoreAdapter
import com.lanrenia.xiyuApp.mine.model.MineDressUpStoreViewModel

class MineDressUpStoreFragment :
    BaseFragment<MineDressUpStoreViewModel, FragmentDressUpStoreMineBinding>(
        R.layout.fragment_dress_up_store_mine,
        94
    ) {

    private var mAdapter: MineDressUpStoreAdapter? = null
    /**
     * Empty when no "type" argument was given; sent as-is as the query type.
     */
    private var mType: String = ""
    private var pageSize = "10"
    private var pageNo = 1
    /**
     * Last page whose list actually arrived.
     */
    private var loadedPage = 1
    private var mDataList: ArrayList<ProductBean.ProductListBean> = arrayListOf()
    /**
     * Position of the last tapped item, read later by the put-on observer.
     */
    private var mPrePosition: Int = -1

    companion object {
        fun getInstance(type: String) =
            MineDressUpStoreFragment().apply {
                arguments = Bundle().also {
                    it.putString("type", type)
                }
            }
    }

    override fun initData() {
        super.initData()

        mType = arguments?.getString("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Retries rather than skips a page that never arrived: with loadedPage 2 and
                // pageNo stuck at 3, this gives min(3, 2) + 1 = 3.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Clears any earlier end-of-list state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false)
            }
        })

        mAdapter = MineDressUpStoreAdapter().apply {
            setMType(mType)
        }

        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.tvUse)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }

            mPrePosition = position
            val bean = adapter.data[position] as ProductBean.ProductListBean
            // Status "0" is sent as "1" (put on), "1" as "0" (take off); any other status only
            // shows an expired toast.
            when (bean.status) {
                "0" -> {
                    mViewModel.adornmentPutOn(bean.id ?: "", "1")
                }
                "1" -> {
                    mViewModel.adornmentPutOn(bean.id ?: "", "0")
                }
                else -> {
                    Toaster.show("改装扮已过期")
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getAdornment(pageNo.toString(), pageSize, mType)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.productRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) {  //无更多数据了
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.mProductLiveModel.observe(this) {
            it.data?.let { bean ->
                bean.list?.let { list ->
                    loadedPage = pageNo
                    // Page 1 replaces the list instead of appending to it.
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(list)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // A short page ends paging: 7 items against a page size of 10 means no more
                    // data.
                    if (list.size < pageSize.toInt()) { //无更多数据了
                        mViewModel.productRefresh.postValue(false)
                    }
                }
            }
        }
        mViewModel.adornmentPutOnLiveModel.observe(this) {
            // Relies on `mPrePosition` from the latest tap still pointing at the same adapter
            // item.
            val bean = mAdapter?.data!![mPrePosition] as ProductBean.ProductListBean
            // The tapped item flips status, and every other item not in status "2" is reset to
            // "0", so at most one stays worn.
            mDataList.forEach { it ->
                if (bean.id == it.id) {
                    it.status = if (it.status == "0") "1" else "0"
                } else {
                    if (it.status != "2") {
                        it.status = "0"
                    }
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }
}
