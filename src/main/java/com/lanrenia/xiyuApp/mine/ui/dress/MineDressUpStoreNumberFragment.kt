/*
 * Shows the user's owned dress-up items in a two-column grid, with pull-to-refresh, paged
 * load-more and a use button on each item. Paging updates pageNo and calls loadData, which asks
 * the view model for that page. The list observer replaces or extends mDataList, and it marks the
 * end of data when a page comes back short. The use button sends a put-on or take-off request, and
 * its result updates statuses through the position saved in mPrePosition at tap time.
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
import com.lanrenia.xiyuApp.databinding.FragmentDressUpStoreNumberMineBinding
import com.lanrenia.xiyuApp.mine.adapter.MineDressUpStoreNumberAdapter
import com.lanrenia.xiyuApp.mine.model.MineDressUpStoreViewModel

/**
 * 个人中心 - 我的装扮列表碎片类
 */
class MineDressUpStoreNumberFragment :
        BaseFragment<MineDressUpStoreViewModel, FragmentDressUpStoreNumberMineBinding>(R.layout.fragment_dress_up_store_number_mine, 94) {

    companion object {
        fun getInstance(): MineDressUpStoreNumberFragment {
            val bundle = Bundle()
            val fragment = MineDressUpStoreNumberFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // RecyclerView适配器
    private var mAdapter: MineDressUpStoreNumberAdapter? = null

    /**
     * pageSize is sent as a string in the request and is parsed again to detect a short page.
     */
    private var pageSize = "10"
    private var pageNo = 1
    /**
     * loadedPage is the last page whose list arrived, so a failed load-more is retried rather than
     * skipped.
     */
    private var loadedPage = 1
    private var mDataList = arrayListOf<ProductBean.ProductListBean>()

    // 操作上一个位置
    private var mPrePosition = -1

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 刷新加载控件监听
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()

                // Clears the no-more-data flag that a short page set earlier, so load-more works
                // again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was requested and never arrived, so loadedPage is still 2 and
                // pageNo becomes min(3, 2) + 1 = 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })

        // 展示列表
        mAdapter = MineDressUpStoreNumberAdapter()
        binding.recyclerView?.let {
            it.itemAnimator = null
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = mAdapter
        }
        // 监听按钮
        mAdapter?.addChildClickViewIds(R.id.tvUse)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }

            // The put-on observer reads the item back through this position, so it must be set
            // before the request is sent.
            mPrePosition = position
            val natureBean = adapter.data[position] as ProductBean.ProductListBean

            // 状态 0未使用 1已使用 2过期
            when (natureBean.status) {
                "0" -> {
                    // 使用
                    mViewModel.adornmentPutOn(natureBean.id
                            ?: "", "1")
                }
                "1" -> {
                    // 取消使用
                    mViewModel.adornmentPutOn(natureBean.id
                            ?: "", "0")
                }
                else -> {
                    Toaster.show("改装扮已过期")
                }
            }

        }
    }

    override fun loadData() {
        super.loadData()

        // Always sends the current pageNo, so callers set pageNo before calling this.
        mViewModel.getAdornment(pageNo.toString(), pageSize, "6")
    }

    override fun initEvent() {
        super.initEvent()

        // 刷新控制
        mViewModel.productRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()

            // False means there are no more pages, and the list observer posts it when a page
            // holds fewer items than pageSize.
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }

        // 拉取产品列表回调
        mViewModel.mProductLiveModel.observe(this) {
            it.data?.list?.let { list ->
                loadedPage = pageNo
                // Page 1 replaces the list and later pages append to it, so a refresh drops stale
                // items.
                if (pageNo == 1) {
                    mDataList.clear()
                }

                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)

                if (list.size < pageSize.toInt()) {
                    mViewModel.productRefresh.postValue(false)
                }
            }
        }

        // 使用回调
        mViewModel.adornmentPutOnLiveModel.observe(this) {
            // Uses the position from the most recent tap, so the update applies to that item.
            val selectData = mAdapter?.data!![mPrePosition]

            for (natureBean in mDataList) {
                // Items are matched by id across mDataList, and the tapped item toggles between
                // unused and in use.
                if (selectData.id == natureBean.id) {
                    // 状态 0未使用 1已使用 2过期
                    natureBean.status = if (natureBean.status == "0") "1" else "0"
                } else {
                    // 其他全部改为未使用
                    if (natureBean.status != "2") {
                        // 过期不做处理
                        natureBean.status = "0"
                    }
                }
            }

            mAdapter?.notifyDataSetChanged()
        }
    }
}
