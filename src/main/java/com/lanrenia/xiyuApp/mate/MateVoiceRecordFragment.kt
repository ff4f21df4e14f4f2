/*
 * Shows a paged, pull-to-refresh list whose request depends on the "type" argument set by
 * creatFragment. Refresh restarts at page 1, load-more asks for the next page, and loadData sends
 * the request through the view model. Page data from matchPageLiveData replaces the list on page 1
 * and is appended otherwise. matchPageRefresh ends both spinners, and a false value marks the end
 * of data.
 */
package com.lanrenia.xiyuApp.mate

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.MatchPageBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentMateVoiceRecordBinding
import com.lanrenia.xiyuApp.mate.adapter.MateVoiceRecordAdapter
import com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel

class MateVoiceRecordFragment : BaseFragment<MateVoiceRecordViewModel, FragmentMateVoiceRecordBinding>(R.layout.fragment_mate_voice_record, 87) {

    companion object {
        fun creatFragment(type: String): MateVoiceRecordFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = MateVoiceRecordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mAdapter: MateVoiceRecordAdapter? = null
    private var mType = ""
    private var pageNo = 1
    /**
     * Last page whose data actually arrived; load-more counts from it.
     */
    private var loadedPage = 1
    private var pageSize = "20"
    private var mDataList: ArrayList<MatchPageBean.MatchPageList> = arrayListOf()

    override fun initData() {
        super.initData()
        // Without an argument the fragment behaves as type "1".
        mType = arguments?.getString("type") ?: "1"
    }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Clears any earlier end-of-data mark so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If a request never delivered, pageNo ran ahead and is pulled back: with
                // loadedPage 2 and pageNo 3, this asks for page 3 again rather than 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter = MateVoiceRecordAdapter().apply {
            mType = this@MateVoiceRecordFragment.mType
        }
        binding?.recyclerView?.let {
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        // Any type other than "1" or "2" sends no request.
        when (mType) {
            "1" -> mViewModel.matchPageList(pageNo.toString(), pageSize)
            "2" -> mViewModel.callPageList(pageNo.toString(), pageSize)
        }
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.matchPageRefresh.observe(this) {
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            // Only false sets the end-of-data mark; true just stops the spinners.
            if (!it) binding?.refreshLayout?.setNoMoreData(true)
        }

        mViewModel.matchPageLiveData.observe(this) { it ->
            it.data?.list?.let { data ->
                loadedPage = pageNo
                if (pageNo == 1) mDataList.clear()
                mDataList.addAll(data)
                mAdapter?.let { adapter ->
                    adapter.setList(mDataList)
                    adapter.setEmptyView(R.layout.list_empty_layout)
                }
                // A short page means there is nothing more to load
                if (data.size < pageSize.toInt()) {
                    // Goes through the observer above, which stops loading and sets the
                    // end-of-data mark.
                    mViewModel.matchPageRefresh.postValue(false)
                }
            }
        }
    }
}
