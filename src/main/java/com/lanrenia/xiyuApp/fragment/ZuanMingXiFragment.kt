/*
 * Shows a paged history list loaded through OtherViewModel.miBiHistory. Each request sends the
 * current page, a fixed page size of 40, a fixed "1" and the cateId from the arguments. The data
 * observer appends each page to mDataList and marks the end of data once totalCount is reached.
 * The error observer only stops the loading indicators and shows a toast. Pull-to-refresh resets
 * the page, the list and the no-more-data state, and load-more requests the current pageNo.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.WalletNoticeAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class ZuanMingXiFragment : BaseLazyFragment() {
    private var viewModel: OtherViewModel? = null
    private var mCateId: String = ""
    private var pageNo = 1
    /**
     * Sent as a string with every request and never changed.
     */
    private var pageSize = "40"
    private var mAdapter: WalletNoticeAdapter? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCateId = arguments?.getString("cateId") ?: ""
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // On an error the list and pageNo stay as they were, so the next load-more retries the
        // same page.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }

        viewModel?.roomBgLiveData?.observe(this) {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            it.dataList?.apply {
                if (isNotEmpty()) {
                    // Only a non-empty page moves pageNo on, so an empty response repeats the same
                    // page next time.
                    pageNo++
                }
                mDataList.addAll(this)
                mAdapter?.setList(mDataList)
                // With a totalCount of "45" and pages of 40, the first page leaves 40 < 45 and
                // load-more stays open. The second page adds 5, which makes 45 >= 45 and shows
                // no-more-data. A null totalCount counts as 0, so the end is reached at once.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setNoMoreData(true)
                }
                if (mDataList.isEmpty()) {
                    // This is only set when the accumulated list is empty, and it is not removed
                    // here when later data arrives.
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    request()
                    // Clears the end-of-data state set by the observer. Without this, load-more
                    // would stay blocked after a refresh.
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        }

        // The adapter is created after the listeners are registered but before the first request,
        // so the first response has an adapter to fill.
        mAdapter = WalletNoticeAdapter(R.layout.item_wallet_notice_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }
        // The first load always starts at page 1.
        request()
    }

    private fun request() {
        viewModel?.miBiHistory(pageNo.toString(), pageSize, "1", mCateId)
    }

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    companion object {
        /**
         * Only the category is passed in. It is read back in onCreate as mCateId.
         */
        fun getInstances(cateId: String): Fragment {
            val fragment = ZuanMingXiFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
