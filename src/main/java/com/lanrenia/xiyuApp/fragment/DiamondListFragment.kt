/*
 * Shows a paged history list for one category id from OtherViewModel, with pull-to-refresh and
 * load-more. The id reaches the fragment through the arguments set in getInstances and is read in
 * onCreate, before loadData sends the first request. Every request goes through request() with the
 * current pageNo. The roomBgLiveData observer advances pageNo after a non-empty page, so pageNo
 * names the next page to fetch, and it appends rows to mDataList until their count reaches
 * totalCount.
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
import com.lanrenia.xiyuApp.adapter.DiamondNoticeAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * 定制钻石--定制历史
 */
class DiamondListFragment : BaseLazyFragment() {
    private var mAdapter: DiamondNoticeAdapter? = null
    private var viewModel: OtherViewModel? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mCateId: String = ""
    private var pageNo = 1
    private val pageSize = "10"

    companion object {
        /**
         * Stores cateId under the "cateId" key that onCreate reads back.
         */
        fun getInstances(cateId: String): Fragment {
            val fragment = DiamondListFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves the id empty.
        mCateId = arguments?.getString("cateId") ?: ""
    }


    override fun loadData() {
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)


        // Errors stop both the refresh and load-more animations so the layout can be pulled again,
        // and they leave pageNo unchanged so the same page is asked for next time.
        viewModel?.getErrorLiveData()?.observe(this, { it ->
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        })

        viewModel?.roomBgLiveData?.observe(this, { bean ->
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // When dataList is null nothing is appended and pageNo stays where it is.
            bean.dataList?.let { it ->
                if (it.isNotEmpty()) {
                    // An empty page does not advance pageNo, so the next load-more asks for the
                    // same page again.
                    pageNo++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)

                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

                // Example: with totalCount "25" and pages of 10, 10 and 5, the list reaches 25
                // rows and load-more ends; a null totalCount counts as 0, which ends it after the
                // first response.
                if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setNoMoreData(true)
                }
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // The rows are cleared at once, before the page-1 response arrives.
                mDataList.clear()
                request()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The observer has already advanced pageNo, so no increment is needed here.
                request()
            }

        })

        mAdapter = DiamondNoticeAdapter(R.layout.item_dimond_notice_layout, mCateId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let { it ->
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, _ ->
            if (mDataList.isNotEmpty()) {

            }
        }
        showLoading()
        request()
    }

    /**
     * pageNo is sent as a string, together with the fixed page size of "10".
     */
    private fun request() {
        viewModel?.zuanCustomHistory(pageNo.toString(), pageSize, mCateId)
    }

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }
}
