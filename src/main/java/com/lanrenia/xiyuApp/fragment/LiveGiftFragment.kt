/*
 * Shows one category of gifts as a four-column grid and tracks which gift is selected for sending.
 * getInstances packs the category, source page and song flag into arguments, which onCreate reads
 * back; loadData then wires the observers, refresh layout, adapter and click handlers before
 * issuing the first request. request picks a view-model endpoint by category, and the gift-list
 * observer appends each result to mDataList, picks a default selection and pushes the list to the
 * adapter. The selection is held in giftId, sendGift and luckInfo, and itemCallBack is notified
 * for categories "4" and "101".
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GiftAdapter
import com.lanrenia.xiyuApp.adapter.LiveGiftAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel

class LiveGiftFragment : BaseLazyFragment() {

    private var mAdapter: GiftAdapter? = null
    private var liveAdapter: LiveGiftAdapter? = null
    /**
     * Single backing list for whichever adapter is in use; pages accumulate here until a
     * pull-to-refresh clears it.
     */
    var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    private var viewModel: LiveViewModel? = null
    var mCateId = ""

    /**
     * Page number sent with the next paged request; it advances only after a non-empty page
     * arrives.
     */
    private var pageNo = 1
    private var pageSize = "40"

    //当前选中的礼物
    var giftId = ""

    /**
     * Info text of the selected gift, or empty when the bean has none.
     */
    var luckInfo = ""

    //点歌标识
    private var isShowSong = false

    /**
     * Assigned from outside; the list observer writes the formatted total price into it, or "0"
     * when the total is null or empty.
     */
    var allPrice: TextView? = null

    companion object {
        fun getInstances(
            cateId: String,
            fromPage: String = "",
            isShowSong: Boolean = false
        ): Fragment {
            // The bundle keys written here must match the ones onCreate reads.
            val fragment = LiveGiftFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putString("fromPage", fromPage)
            bundle.putBoolean("isShowSong", isShowSong)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCateId = arguments?.getString("cateId") ?: ""
        fromPage = arguments?.getString("fromPage") ?: ""
        isShowSong = arguments?.getBoolean("isShowSong") ?: false
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        // Any error ends the loading state and shows the result text as a toast.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        viewModel?.giftListLiveData?.observe(this, Observer {
            dismissLoading()
            // Both finish calls are made because the observer cannot tell whether a refresh or a
            // load-more produced this result.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            allPrice?.text = if (it.allPrice.isNullOrEmpty())
                "0"
            else
                LiveHotUtils.formatLiveHot(it.allPrice)
            it.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(list)
                if (mDataList.isNotEmpty()) {
                    // In song mode, every item with that exact name is marked selected; if several
                    // match, the last one decides giftId, sendGift, luckInfo and mIndex.
                    if (isShowSong) {
                        mDataList.forEachIndexed { i, v ->
                            if (v.name == "点唱") {
                                mIndex = i
                                mDataList[i].isSelect = true
                                giftId = mDataList[i].id ?: ""
                                sendGift = mDataList[i]
                                luckInfo = mDataList[i].info ?: ""
                                if (mCateId == "4" || mCateId == "101") {
                                    itemCallBack?.itemClick(mDataList[i])
                                }
                            }
                        }
                    } else if (mDataList.none { it.isSelect == true }) {
                        // The first item is selected only while nothing in the list is selected,
                        // so a choice made before a load-more is kept.
                        mDataList[0]?.isSelect = true
                        giftId = mDataList[0]?.id ?: ""
                        sendGift = mDataList[0]
                        luckInfo = mDataList[0].info ?: ""
                        if (mCateId == "4" || mCateId == "101") {
                            itemCallBack?.itemClick(mDataList[0])
                        }
                    }
                }
                mAdapter?.setList(mDataList)
                liveAdapter?.setList(mDataList)
                if (isShowSong) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)
                        ?.smoothScrollToPosition(mIndex)
                }
                // The empty view is set only when no item was loaded at all.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    liveAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

                // A null totalCount counts as 0, so paging stops at once. For example, with
                // totalCount "95" and 40 items per page, loading stops after the third page, when
                // 95 >= 95.
                if (mDataList.size >= it.totalCount?.toInt() ?: 0) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                        ?.setNoMoreData(true)
                }
            }

        })
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.apply {
            // Categories "4", "100" and "101" are fetched without page arguments, so refresh and
            // load-more are disabled for them.
            setEnableLoadMore(!(mCateId == "4" || mCateId == "100" || mCateId == "101"))
            setEnableRefresh(!(mCateId == "4" || mCateId == "100" || mCateId == "101"))
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting the page and clearing the list before the request keeps the
                    // refreshed data from being appended to the old items.
                    pageNo = 1
                    mDataList.clear()
                    request()
                    // Clears the earlier no-more state so load-more works again after a refresh.
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        }

        // Only one adapter is created, so the paired setList and setEmptyView calls in the
        // observer act on just the adapter in use.
        if (fromPage.isEmpty()) {
            mAdapter = GiftAdapter(R.layout.item_gift_layout, mCateId)
        } else {
            liveAdapter = LiveGiftAdapter(R.layout.item_live_gift_layout, mCateId)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = if (fromPage.isEmpty()) mAdapter else liveAdapter
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                // Adds 3dp of horizontal margin on each side of the grid.
                it.marginEnd = PixelUtils.dip2px(context, 3f)
                it.marginStart = PixelUtils.dip2px(context, 3f)
                layoutParams = it
            }
        }
        // A tap marks only the tapped position as selected, resubmits the list so the highlight
        // redraws, and copies that item into the selection fields.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            mDataList.forEachIndexed { index, t ->
                t?.isSelect = index == position
            }
            mAdapter?.setList(mDataList)
            giftId = mDataList[position]?.id ?: ""
            sendGift = mDataList[position]
            luckInfo = mDataList[position]?.info ?: ""
            if (mCateId == "4" || mCateId == "101") {
                itemCallBack?.itemClick(mDataList[position])
            }
        }
        // Same selection logic as the GiftAdapter handler, applied to the live-room adapter.
        liveAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            mDataList.forEachIndexed { index, t ->
                t?.isSelect = index == position
            }
            liveAdapter?.setList(mDataList)
            giftId = mDataList[position]?.id ?: ""
            sendGift = mDataList[position]
            luckInfo = mDataList[position]?.info ?: ""
            if (mCateId == "4" || mCateId == "101") {
                itemCallBack?.itemClick(mDataList[position])
            }
        }
        // The first load runs only after the observers are attached, so its result is not missed.
        request()
    }

    /**
     * Whole bean of the current selection, set together with giftId and luckInfo.
     */
    var sendGift: CommonDataListBean.CommonBean? = null
    /**
     * Position of the matched song item, used to scroll the grid to it after a load.
     */
    private var mIndex = 0
    private fun request() {
        // Only the default branch sends pageNo and pageSize; the three special categories call
        // their own endpoints with no paging.
        when (mCateId) {
            "4" -> {
                viewModel?.getLuckGiftList()
            }
            "100" -> {
                viewModel?.getXianShi()
            }
            "101" -> {
                //调礼包接口
                viewModel?.getLiBao()
            }
            else -> {
                viewModel?.getGiftList(pageNo.toString(), pageSize, mCateId)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    /**
     * An empty value selects GiftAdapter with item_gift_layout; any other value selects
     * LiveGiftAdapter.
     */
    private var fromPage = ""

    var itemCallBack: ClickItemCallBack? = null
    /**
     * The JVM name is changed because the property's generated setter already has the signature
     * setItemCallBack, and two methods with the same signature would clash.
     */
    @JvmName("setItemCallBackFun") fun setItemCallBack(itemCallBack: ClickItemCallBack?) { this.itemCallBack = itemCallBack }

    /**
     * Receives the chosen item whenever categories "4" or "101" select a gift, whether by a tap or
     * by the default choice after a load.
     */
    interface ClickItemCallBack {
        fun itemClick(item: CommonDataListBean.CommonBean)
    }
}
