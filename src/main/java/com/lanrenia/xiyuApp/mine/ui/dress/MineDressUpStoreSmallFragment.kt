/*
 * Shows a paged three-column grid of dress-up products of one type and lets the user put an item
 * on or take it off. The type comes from the arguments set by getInstance, is read in initData and
 * is passed to the adapter and to each getAdornment request. Refresh and load-more set pageNo and
 * call loadData. The view model answers through mProductLiveModel, which fills mDataList, and
 * through productRefresh, which stops the spinners. A tap on tvUse saves mPrePosition and calls
 * adornmentPutOn, and the reply on adornmentPutOnLiveModel updates the statuses locally using that
 * saved position.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDressUpStoreSmallMineBinding
import com.lanrenia.xiyuApp.mine.adapter.MineDressUpStoreSmallAdapter
import com.lanrenia.xiyuApp.mine.model.MineDressUpStoreViewModel

class MineDressUpStoreSmallFragment : BaseFragment<MineDressUpStoreViewModel, FragmentDressUpStoreSmallMineBinding>(R.layout.fragment_dress_up_store_small_mine, 94) {

    private var mAdapter: MineDressUpStoreSmallAdapter?=null
    private var mType = ""
    private var pageSize = "15"
    private var pageNo = 1
    /**
     * The last page number whose list actually arrived; onLoadMore uses it so that a page which
     * never came back is requested again.
     */
    private var loadedPage = 1

    private var mDataList=ArrayList<ProductBean.ProductListBean>()
    /**
     * 上一次点击佩戴/取消的位置
     */
    private var mPrePosition = -1


    override fun initData() {
        super.initData()
        mType = arguments?.getString("type") ?: ""

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                //恢复可加载更多
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: if loadedPage is 2 and the reply for page 3 never arrived, pageNo is 3,
                // so min(3, 2) + 1 = 3 and page 3 is requested again instead of page 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })

        mAdapter = MineDressUpStoreSmallAdapter()
        mAdapter?.setMType(mType)

        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(context, 3)
            adapter = mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.tvUse)
        mAdapter?.setOnItemChildClickListener({ adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }
            // The adornmentPutOnLiveModel observer uses this position to find the item again.
            mPrePosition=position
            val itemData = adapter.data[position] as ProductBean.ProductListBean

            // Status "0" sends "1" and status "1" sends "0"; any other status only shows a toast
            // and sends no request.
            when(itemData.status) {
                "0" -> {
                    mViewModel.adornmentPutOn(itemData.id ?: "" ,"1")
                }
                "1" -> {
                    mViewModel.adornmentPutOn(itemData.id ?: "" ,"0")
                }
                else -> {
                    Toaster.show("改装扮已过期")
                }
            }
        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getAdornment(pageNo.toString(), pageSize, mType)
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.productRefresh.observe(this){
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.mProductLiveModel.observe(this) {
            it.data?.list?.also { mList ->
                loadedPage = pageNo
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(mList)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)

                // A page shorter than pageSize, for example 9 items against 15, posts false, and
                // the productRefresh observer then marks that there is no more data.
                if (mList.size<pageSize.toInt()){
                    mViewModel.productRefresh.postValue(false)
                }
            }
        }

        mViewModel.adornmentPutOnLiveModel.observe(this) {
            val itemData = mAdapter?.data!![mPrePosition]
            // The tapped item flips between "0" and "1", and every other item whose status is not
            // "2" becomes "0", so at most one item is left at "1".
            mDataList.forEach { item ->
                if (itemData.id == item.id) {
                    item.status = (if (item.status == "0") "1" else "0")
                } else if (item.status != "2") {
                    item.status = "0"
                }
            }
            mAdapter?.notifyDataSetChanged()
        }

    }

    companion object{
        fun getInstance(type: String): MineDressUpStoreSmallFragment {
            val bundle = Bundle()
            bundle.putString("type", type)

            val fragment = MineDressUpStoreSmallFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
