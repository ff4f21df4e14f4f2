/*
 * Shows a paged, pull-to-refresh list of ShouYiListBean records loaded through MingXiViewModel.
 * loadData requests page 1, pulling down resets to page 1, and pulling up asks for the next page
 * of pageSize records. The list observer replaces or extends mDataList and pushes it into the
 * adapter. When a page comes back short, it posts false to colorListRefresh. The refresh observer
 * ends any refresh or load animation and, on false, switches to a no-more-data state.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.ShouYiDataBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMingxiBinding
import com.lanrenia.xiyuApp.mine.adapter.ShouYiAdapter
import com.lanrenia.xiyuApp.mine.model.MingXiViewModel

class MingXiActivity : BaseActivity<MingXiViewModel, ActivityMingxiBinding>(R.layout.activity_mingxi, 98) {
    private var mAdapter: ShouYiAdapter? = null
    private var pageNo = 1
    /**
     * The last page whose list actually arrived. It lags behind pageNo when a request returns no
     * list.
     */
    private var loadedPage = 1
    private var pageSize = "15"
    private var mDataList = ArrayList<ShouYiDataBean.ShouYiListBean>()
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
        mAdapter = ShouYiAdapter()
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@MingXiActivity)
            adapter = mAdapter
        }
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Retries a page that never arrived instead of skipping it. With loadedPage 2 and
                // pageNo already 3 after a failed load, min(3, 2) + 1 requests page 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.getColorList("$pageNo", pageSize)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                mViewModel.getColorList("$pageNo", pageSize)
                // Re-enables load-more, which an earlier short page may have disabled.
                refreshLayout.setNoMoreData(false)
            }
        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getColorList("$pageNo", pageSize)
    }
    override fun initEvent() {
        super.initEvent()

        mViewModel.colorListRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            // Only false marks the end of the data; the refresh and load animations are finished
            // for any value.
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.colorListLiveData.observe(this) {
            it.data?.list?.let {data->
                loadedPage = pageNo
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(data)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // With pageSize 15, a page of 15 leaves load-more on, while a page of 9 marks the
                // end. A full last page ends only when the next request returns fewer records,
                // such as an empty list.
                if (data.size < pageSize.toInt()) {
                    mViewModel.colorListRefresh.postValue(false)
                }
            }
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
