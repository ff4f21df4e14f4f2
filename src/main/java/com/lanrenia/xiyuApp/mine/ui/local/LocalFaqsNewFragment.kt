/*
 * Same paged list as the hot tab and built per city through getInstance, but its rows have no
 * click handling. Refresh resets pageNo to 1 and load-more increments it before calling loadData.
 * This class overrides loadData to stop both the refresh and load-more indicators right after the
 * base call. The adapter is seeded with ten fixed strings.
 */
package com.lanrenia.xiyuApp.mine.ui.local

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLocalFagsNewBinding
import com.lanrenia.xiyuApp.mine.adapter.LocalFaqsAdapter
import com.lanrenia.xiyuApp.mine.model.LocalFaqsNewViewModel

// 本地段子 - 最新 -- 80
class LocalFaqsNewFragment : BaseFragment<LocalFaqsNewViewModel, FragmentLocalFagsNewBinding>(
    R.layout.fragment_local_fags_new,
    80
) {

    companion object {
        fun getInstance(city: String): LocalFaqsNewFragment {
            val bundle = Bundle()
            bundle.putString("city", city)
            val fragment = LocalFaqsNewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var pageNo = 1
    private var pageSize = "10"
    private var mAdapter: LocalFaqsAdapter? = null
    private var mDataList: ArrayList<String> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // 刷新
                pageNo = 1
                loadData()
                // Turns load-more back on in case an earlier load marked the list as exhausted.
                refreshLayout.setNoMoreData(false);//恢复上拉状态
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // 加载更多
                pageNo++
                loadData()
            }

        })

        mAdapter = LocalFaqsAdapter()
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mAdapter
        }

        // Adds ten entries, "1" to "10", because the upper bound 11 is exclusive.
        for (i in 1 until 11) {
            mDataList.add("$i")
        }
        mAdapter?.setList((mDataList))
    }

    override fun loadData() {
        super.loadData()

        // Both finishers are called because loadData serves refresh and load-more alike, and only
        // the active one has an indicator to stop.
        binding.refreshLayout?.finishLoadMore()
        binding.refreshLayout?.finishRefresh()
    }


}
