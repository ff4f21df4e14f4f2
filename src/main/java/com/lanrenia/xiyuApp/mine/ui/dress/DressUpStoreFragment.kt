/*
 * Shows a two-column grid of store products for one type argument, paged through pull-to-refresh
 * and load-more. The refresh listener sets pageNo and calls loadData, which asks the view model
 * for that page. Results come back through mProductLiveModel, which replaces or extends mDataList
 * and feeds the adapter. productRefresh ends the spinners and, when false, marks that no more data
 * remains. Tapping an item opens a DressUpStorePopup for its product id.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDressUpStoreBinding
import com.lanrenia.xiyuApp.mine.adapter.DressUpStoreAdapter
import com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel
import android.os.Bundle

class DressUpStoreFragment : BaseFragment<DressUpStoreViewModel, FragmentDressUpStoreBinding>(
    R.layout.fragment_dress_up_store, 27
) {

    companion object {
        /**
         * Stores the type under the "type" key that initData reads back.
         */
        fun getInstance(type: String): DressUpStoreFragment =
            DressUpStoreFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", type)
                arguments = bundle
            }
    }

    private var mAdapter: DressUpStoreAdapter? = null
    private var mType = ""
    private var pageSize = "10"
    private var pageNo = 1
    /**
     * Last page whose list actually arrived. Load-more builds on it, so a page that returned no
     * list is requested again.
     */
    private var loadedPage = 1
    private val mDataList = ArrayList<ProductBean.ProductListBean>()

    override fun initData() {
        super.initData()
        // A missing argument leaves the type empty, and that empty value is still sent in requests
        // and passed to the adapter and popup.
        mType = arguments?.getString("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Clears a no-more-data flag left by an earlier short page, so load-more works
                // again after refreshing.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 2 loaded (loadedPage 2), but the request for page 3 returned no
                // list, so pageNo is 3. This gives min(3, 2) + 1 = 3 and retries page 3 instead of
                // skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

        })

        mAdapter = DressUpStoreAdapter().apply {
            mType = this@DressUpStoreFragment.mType
        }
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
                        requireActivity(), this@DressUpStoreFragment, mType, data.productId ?: ""
                    )
                )
                .show()

        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getProduct(pageNo.toString(), pageSize, mType)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.productRefresh.observe(this, Observer {
            //停止刷新
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        })
        mViewModel.mProductLiveModel.observe(this, Observer {
            it.data?.list?.let { list ->
                loadedPage = pageNo
                // Page 1 replaces the collected items; later pages are appended.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // Example: with pageSize "10", a page of 7 items posts false, which the
                // productRefresh observer turns into no-more-data until the next refresh.
                if (list.size < pageSize.toInt()) {
                    mViewModel.productRefresh.postValue(false)
                }
            }

        })
    }

}
