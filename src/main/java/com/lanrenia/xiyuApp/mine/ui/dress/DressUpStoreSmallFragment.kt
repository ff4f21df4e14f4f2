/*
 * Shows one product type as a paged three-column grid. The type comes from the fragment arguments,
 * each refresh or load-more asks the view model for one page, and two observers fold the results
 * back in. The list observer replaces or appends rows and posts false for a short page; the
 * refresh-state observer then stops both indicators and turns on no-more-data. Tapping a cell
 * opens a popup for that product's id.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDressUpStoreSmallBinding
import com.lanrenia.xiyuApp.mine.adapter.DressUpStoreSmallAdapter
import com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel

class DressUpStoreSmallFragment : BaseFragment<DressUpStoreViewModel, FragmentDressUpStoreSmallBinding>(R.layout.fragment_dress_up_store_small, 27) {

    companion object {
        /**
         * Stores the type under the "type" key that initData reads back, so a fragment built
         * without this factory gets an empty type.
         */
        fun getInstance(type: String): DressUpStoreSmallFragment {
            val pdf = DressUpStoreSmallFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            pdf.arguments = bundle
            return pdf
        }
    }

    private var mAdapter: DressUpStoreSmallAdapter? = null
    private var mType: String = ""
    /**
     * Kept as a string because it goes to getProduct unchanged; the list observer parses it to
     * detect a short page.
     */
    private var pageSize = "15"
    private var pageNo = 1
    /**
     * Last page whose list actually arrived, which lets load-more retry a page that never came
     * back instead of skipping it.
     */
    private var loadedPage = 1
    private var mDataList: ArrayList<ProductBean.ProductListBean> = arrayListOf()


    override fun initData() {
        super.initData()
        mType = arguments?.getString("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list observer clears the old rows when page 1 arrives, and no-more-data is
                // reset so paging can resume.
                pageNo = 1
                loadData()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If page 3 was requested but only page 2 arrived (pageNo 3, loadedPage 2), this
                // asks for page 3 again; after a normal load both are equal and the next page is
                // requested.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter = DressUpStoreSmallAdapter()
        mAdapter?.mType = mType
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val di = adapter.data[position] as ProductBean.ProductListBean
            XPopup.Builder(requireActivity())
                .hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(DressUpStorePopup(requireActivity(), this, mType, di.productId ?: ""))
                .show()
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getProduct(pageNo.toString(), pageSize, mType)
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.productRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            // False means the last page was short, so further load-more stays disabled until a
            // refresh clears the flag.
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }

        mViewModel.mProductLiveModel.observe(this) {
            run {
                val dataList = it.data?.list
                if (dataList != null) {
                    // Only a response with a non-null list counts as a loaded page.
                    loadedPage = pageNo
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(dataList)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // For example, 9 items against a page size of 15 marks the end of the list.
                    if (dataList.size < pageSize.toInt()) {
                        mViewModel.productRefresh.postValue(false)
                    }
                }
            }
        }
    }
}
