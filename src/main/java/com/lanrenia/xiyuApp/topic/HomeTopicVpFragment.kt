/*
 * Shows one type of topic list in a RecyclerView with pull-to-refresh and page-by-page loading.
 * Each refresh or load-more asks the view model for a page, and two LiveData observers merge the
 * result into mListData and close the spinners. pageNo is the page requested and loadedPage the
 * last page that arrived, so a failed load-more is retried. Tapping a row calls the adapter's
 * stopPlay and opens a popup for that row's businessId.
 */
package com.lanrenia.xiyuApp.topic

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHomeTopicVpBinding
import com.lanrenia.xiyuApp.topic.adapter.HomeTopicVpAdapter
import com.lanrenia.xiyuApp.topic.holder.HomeTopicPopupHolder
import com.lanrenia.xiyuApp.topic.model.HomeTopicVpViewModel

/**
 * 话题
 */
class HomeTopicVpFragment : BaseFragment<HomeTopicVpViewModel, FragmentHomeTopicVpBinding>(
    R.layout.fragment_home_topic_vp, 58) {

    companion object {
        /**
         * Stores the type under the "type" key that initData reads back, where a missing key gives
         * an empty type.
         */
        fun creatFragment(type: String): HomeTopicVpFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = HomeTopicVpFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: HomeTopicVpAdapter? = null
    private var mType = ""
    private var mListData = ArrayList<HomeTopicListBean>()

    private var pageNo = 1
    /**
     * Set only when a page's list arrives, so it lags pageNo while a request is pending or has
     * failed.
     */
    private var loadedPage = 1
    /**
     * Sent to the view model as a string and compared as an Int, so a page shorter than 10 rows
     * marks the end.
     */
    private var pageSize = "10"

    override fun initData() {
        super.initData()
        mType = arguments?.getString("type", "") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = HomeTopicVpAdapter()
        binding.rv.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            if(mListData.isEmpty()) {
                return@setOnItemClickListener
            }

            mAdapter?.stopPlay()
            XPopup.Builder(requireContext())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(HomeTopicPopupHolder(requireActivity(), mListData[position].businessId ?: ""))
                .show()
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mListData.clear()
                loadData()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With pageNo 2 and loadedPage 1 after a failed load, minOf(2, 1) + 1 asks for
                // page 2 again; after page 2 loads, it asks for 3.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.topicList(mType, pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.apply {
            homeTopicRefresh.observe(this@HomeTopicVpFragment, {
                // One observer serves both refresh and load-more, so both spinners are closed each
                // time; false also blocks load-more until the next refresh.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (!it) {
                    binding.refreshLayout.setNoMoreData(true)
                }
            })

            homeTopicLiveData.observe(this@HomeTopicVpFragment, {
                it.data?.list?.also { list ->
                    loadedPage = pageNo
                    if (pageNo == 1) {
                        mListData.clear()
                    }

                    mListData.addAll(list)
                    mAdapter?.setList(mListData)

                    mAdapter?.setEmptyView(R.layout.list_empty_layout)

                    // For example, a page of 7 rows posts false and the layout shows no more data.
                    if (list.size < pageSize.toInt()) {
                        homeTopicRefresh.postValue(false)
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        mAdapter?.stopPlay()
    }
}
