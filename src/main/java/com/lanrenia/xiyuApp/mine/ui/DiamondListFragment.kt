/*
 * Shows a paged list of diamond detail records, requesting either income or expense pages
 * depending on the category id passed in the fragment arguments. Pull-to-refresh resets pageNo to
 * 1 and load-more moves it forward. loadData then asks the view model for that page, and the
 * matching LiveData observer replaces or extends mDataList before handing it to the adapter. A
 * page shorter than pageSize posts false to the refresh flag, whose observer stops the spinners
 * and turns off further loading.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.DiamondBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDiamondListBinding
import com.lanrenia.xiyuApp.mine.adapter.DiamondNoticeAdapter
import com.lanrenia.xiyuApp.mine.model.DiamondViewModel

/**
 * 钻石明细列表
 */
class DiamondListFragment
    : BaseFragment<DiamondViewModel, FragmentDiamondListBinding>(R.layout.fragment_diamond_list, 26) {

    private var mAdapter: DiamondNoticeAdapter? = null
    private var mCateId = ""
    // pageNo is the page being requested; loadedPage is the last page whose response actually
    // arrived.
    private var pageNo = 1
    private var loadedPage = 1
    // Kept as a string because the view model calls take strings; it is parsed with toInt when
    // judging whether a page was the last one.
    private var pageSize = "10"
    // Holds every row loaded since the last refresh; the same list instance is passed to the
    // adapter each time.
    private var mDataList = arrayListOf<DiamondBean.DiamondItemBean>()

    companion object {
        // The category travels in the arguments Bundle so it survives fragment recreation, and
        // initData reads it back under the same "cateId" key.
        fun getInstances(cateId: String): Fragment {
            val fragment = DiamondListFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // A missing argument gives an empty id, which matches neither branch in loadData, so
        // nothing is requested.
        mCateId = arguments?.getString("cateId").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //初始化刷新组件
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Clears the no-more-data state that an earlier short page set, so load-more works
                // again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Counts from the last page that arrived, so a page whose response never came is
                // asked for again rather than skipped: with pageNo 3 and loadedPage 2 this
                // requests 3 again, not 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })

        mAdapter = DiamondNoticeAdapter()
        binding.recyclerView?.apply {
            // With no item animator, setList replacing the whole list runs no row animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        if (mCateId == "1") {//获取钻石收入明细
            mViewModel.getDiamondInList(pageNo.toString(), pageSize)
        } else if (mCateId == "2") {//获取钻石支出明细
            mViewModel.getDiamondOutList(pageNo.toString(), pageSize)
        }
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.apply {
            // Each emission stops both spinners; false additionally marks that no more pages
            // exist.
            inRefresh.observe(this@DiamondListFragment) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (!it) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
            outRefresh.observe(this@DiamondListFragment) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (!it) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            }
            //收入
            mDiamondInLiveData.observe(this@DiamondListFragment) {
                it.data?.list?.let { list ->
                    loadedPage = pageNo
                    // Page 1 means a refresh, so old rows are dropped before the new ones are
                    // appended.
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(list)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // With pageSize 10, a page of 7 rows ends loading; exactly 10 rows leaves
                    // load-more on, and the next request may come back empty.
                    if (list.size < pageSize.toInt()) {
                        inRefresh.postValue(false)
                    }
                }
            }
            //支出
            mDiamondOutLiveData.observe(this@DiamondListFragment) {
                // Same handling as the income path, but it signals outRefresh; each fragment
                // requests only one category, so the two observers do not both fill mDataList.
                it.data?.list?.let { list ->
                    loadedPage = pageNo
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(list)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    if (list.size < pageSize.toInt()) {
                        outRefresh.postValue(false)
                    }
                }
            }

        }
    }
}
