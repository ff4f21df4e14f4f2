/*
 * Pages a two-column product grid like the type-driven store list, but every request asks for the
 * fixed type "6". The type argument only reaches the item popup. Refresh and load-more set pageNo
 * before loadData runs. mProductLiveModel then rebuilds or extends mDataList. productRefresh stops
 * the spinners and, when false, disables further loading.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDressUpStoreNumberBinding
import com.lanrenia.xiyuApp.mine.adapter.DressUpStoreNumberAdapter
import com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel

class DressUpStoreNumberFragment : BaseFragment<DressUpStoreViewModel,
        FragmentDressUpStoreNumberBinding>(R.layout.fragment_dress_up_store_number, 27) {

    companion object {
        /**
         * The type given here is stored for the popup; it does not change which products are
         * fetched.
         */
        fun getInstance(type: String): DressUpStoreNumberFragment =
            DressUpStoreNumberFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", type)
                arguments = bundle
            }
    }

    private var mAdapter: DressUpStoreNumberAdapter? = null
    private var mType = ""
    private var pageSize = "10"
    private var pageNo = 1
    /**
     * Last page that delivered a list, used by load-more so a page that came back without one is
     * retried.
     */
    private var loadedPage = 1
    private val mDataList = ArrayList<ProductBean.ProductListBean>()

    override fun initData() {
        super.initData()
        mType = arguments?.getString("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Re-enables load-more that a short page may have switched off.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: if pageNo is 4 but loadedPage is 3 because page 4 returned no list, the
                // next load asks for 4 again, not 5.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

        })

        // Unlike the type-driven list, this adapter is not given the type.
        mAdapter = DressUpStoreNumberAdapter()
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(this.context, 2)
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as ProductBean.ProductListBean
            XPopup.Builder(requireActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(
                    DressUpStorePopup(
                        requireActivity(), this@DressUpStoreNumberFragment, mType, data.productId ?: ""
                    )
                )
                .show()
        }
    }

    override fun loadData() {
        super.loadData()
        // Sends the page number as a string with the fixed type "6", whatever mType holds.
        mViewModel.getProduct(pageNo.toString(), pageSize, "6")
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.productRefresh.observe(this, Observer {
            //停止刷新
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            // false comes from a page shorter than pageSize and turns off loading more.
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        })
        mViewModel.mProductLiveModel.observe(this, Observer {
            it.data?.list?.let { list ->
                loadedPage = pageNo
                // Page 1 starts the collection over; other pages add to it.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // Example: 10 expected, 4 received, so false is posted and the list is treated as
                // complete.
                if (list.size < pageSize.toInt()) {
                    mViewModel.productRefresh.postValue(false)
                }
            }

        })
    }

}
