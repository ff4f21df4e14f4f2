/*
 * Shows one gift category as a four-column paged grid and tracks which gift is selected, reporting
 * each selection to the host through both a lambda and an interface callback. Arguments written by
 * getInstances are read back in initData, initView builds the adapter and grid, and loadData
 * requests the first page. initEvent observes two view-model LiveData: a status flag drives the
 * refresh layout's no-more-data state, and the list data is merged into mDataList, where a default
 * gift is chosen. Load-more advances pageNo up to page 5, and onDestroyView drops listeners,
 * adapter and observers so a recreated view starts fresh.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GiftsListByTypeBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveGiftBinding
import com.lanrenia.xiyuApp.live.adapter.LiveGiftAdapter
import com.lanrenia.xiyuApp.live.model.LiveGiftViewModel

/**
 *message: 礼物列表
 */
class LiveGiftFragment : BaseFragment<LiveGiftViewModel, FragmentLiveGiftBinding>(R.layout.fragment_live_gift, 67) {

    /**
     * Implemented by the host; every call in this class passes the gift's showImg, or an empty
     * string when it is null, as the second argument.
     */
    interface ClickItemCallBack {
        fun itemClick(item: GiftsListByTypeBean, isBlindBox: String)
    }

    var itemCallBack: ClickItemCallBack? = null
    /**
     * The var above already generates a JVM method named setItemCallBack, so JvmName renames this
     * one to keep the two signatures from clashing.
     */
    @JvmName("setItemCallBackFun") fun setItemCallBack(itemCallBack: ClickItemCallBack?) { this.itemCallBack = itemCallBack }
    private var mAdapter: LiveGiftAdapter? = null
    /**
     * Keeps the footer to a single insertion per view; reset in onDestroyView so a recreated view
     * gets its footer again.
     */
    private var mFooterAdded = false
    /**
     * The currently selected gift, set by an item click or by initDefaultSelect.
     */
    var sendGift: GiftsListByTypeBean? = null
    var mCateId = ""
    var giftId = ""
    var isBlindBox = ""
    var isBad = ""

    /** 选中礼物变化时回调：当前礼物、cateId、giftId、isBlindBox、isBad、列表数量 */
    var onSendGiftChanged: ((GiftsListByTypeBean?, String, String, String, String, Int) -> Unit)? = null
    /**
     * The page to request next; response handling compares it with 1 to decide between replacing
     * and appending.
     */
    private var pageNo = 1
    /**
     * Set to pageNo whenever any list response arrives, including an empty one.
     */
    private var loadedPage = 1
    private var pageSize = 40
    /**
     * Position of the song-request gift, scrolled to after each load when isShowSong is set.
     */
    private var mIndex = 0
    private var fromPage = ""

    /**是否是点唱页进入*/
    private var isShowSong = false
    private var isUser = false
    /**
     * Holds every loaded page in order and is handed to the adapter as a whole on each change.
     */
    var mDataList = mutableListOf<GiftsListByTypeBean>()

    companion object {
        fun getInstances(
            cateId: String,
            fromPage: String = "",
            isBlindBox: String,
            isBad: String,
            isShowSong: Boolean = false,
            isUser: Boolean = false
        ): LiveGiftFragment {
            val fragment = LiveGiftFragment()
            // The keys written here must match the ones initData reads.
            val bundle = Bundle().apply {
                putString("cateId", cateId)
                putString("fromPage", fromPage)
                putBoolean("isShowSong", isShowSong)
                putBoolean("isUser", isUser)
                putString("isBlindBox",isBlindBox)
                putString("isBad",isBad)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onResume() {
        super.onResume()
        if (isAdded && isVisible && !mFooterAdded) {
            tryAddFooter()
        }
        // Re-reports the current selection so the host can resync after returning to this page.
        if (sendGift != null && mDataList.isNotEmpty()) {
            notifyGiftChanged()
        }
    }

    /**
     * 尝试添加RecycleView的Footer
     */
    private fun tryAddFooter() {
        val context = this.context ?: return
        // 检查布局是否还存在
        binding?.recyclerView ?: return
        mAdapter ?: return
        if (mFooterAdded) return

        // footer添加到底部
        binding?.recyclerView?.post {
            // The block runs later, so the fragment may have been detached by then.
            if (!isAdded) return@post

            val footerView = LayoutInflater.from(context).inflate(R.layout.item_footer_white, binding?.recyclerView, false)
            // Clearing first means a repeated posting still ends with exactly one footer.
            mAdapter?.removeAllFooterView()
            mAdapter?.addFooterView(footerView)
            mAdapter?.notifyDataSetChanged()
            mFooterAdded = true
        }
    }

    override fun initData() {
        super.initData()
        arguments?.let {
            mCateId = it.getString("cateId") ?: ""
            fromPage = it.getString("fromPage") ?: ""
            isShowSong = it.getBoolean("isShowSong", false)
            isUser = it.getBoolean("isUser", false)
            isBlindBox = it.getString("isBlindBox") ?: ""
            isBad = it.getString("isBad") ?: ""
        }
    }

    private fun notifyGiftChanged() {
        onSendGiftChanged?.invoke(sendGift, mCateId, giftId, isBlindBox, isBad, mDataList.size)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = LiveGiftAdapter().apply {
            this.isUser = this@LiveGiftFragment.isUser
            mBlindBox = isBlindBox
            mBad = isBad
            setEmptyView(R.layout.list_empty_layout)
            // Marks only the clicked position as selected, resubmits the list so the grid redraws,
            // then updates giftId and sendGift and notifies the lambda before the interface.
            setOnItemClickListener { _, _, position ->
                if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
                mDataList.forEachIndexed { index, item ->
                    item.isSelect = index == position
                }
                setList(mDataList)
                giftId = mDataList[position].id ?: ""
                sendGift = mDataList[position]
                notifyGiftChanged()
                itemCallBack?.itemClick(mDataList[position], sendGift?.showImg ?: "")
            }
        }
        binding.run {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setOnLoadMoreListener(refreshListener)
            recyclerView.run {
                val gridLayoutManager = GridLayoutManager(context, 4).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Items of that view type fill all four columns; every other item takes
                        // one.
                        override fun getSpanSize(position: Int): Int {
                            // 该类型的条目占满整行
                            return if (mAdapter?.getItemViewType(position) == 0x10000333) {
                                spanCount
                            } else {
                                1
                            }
                        }
                    }
                }
                layoutManager = gridLayoutManager
                adapter = mAdapter
                // 两端间距

                (layoutParams as ViewGroup.MarginLayoutParams).run {
                    marginEnd = AppUtil.dp2px(context, 3)
                    marginStart = AppUtil.dp2px(context, 3)
                    // Reassigning layoutParams is what applies the changed 3dp start and end
                    // margins.
                    layoutParams = this
                }
                // 优化：设置视图缓存
                val viewPool = RecyclerView.RecycledViewPool()
                // Lets up to 20 views of type 0 be kept for reuse instead of being recreated while
                // scrolling.
                viewPool.setMaxRecycledViews(0, 20)
                setRecycledViewPool(viewPool)
            }
        }

    }

    override fun loadData() {
        super.loadData()
        request()
    }

    private fun request() {
        // The response arrives through the LiveData observed in initEvent, not as a return value.
        mViewModel.getGiftsListByType(mCateId, pageNo, pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        // Either status ends any pending refresh or load-more animation; false turns on
        // no-more-data and true turns it back off.
        mViewModel?.getMGiftsStatus()?.observe(viewLifecycleOwner, Observer {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }
        })
        mViewModel?.getMGiftsLiveData()?.observe(viewLifecycleOwner, Observer {
            val list = it?.list
            loadedPage = pageNo
            if (!list.isNullOrEmpty()) {
                // Page 1 replaces the list; later pages are appended to it.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(list.filterNotNull())
                if (!mDataList.isNullOrEmpty() && (pageNo == 1 || mDataList.none { it.isSelect })) {
                    // The default is chosen on page 1 or while nothing is selected, so a choice
                    // made before a load-more is kept.
                    initDefaultSelect()
                }
                mAdapter?.setList(mDataList)
                if (isShowSong) {
                    binding.recyclerView.smoothScrollToPosition(mIndex)
                }
                // A page shorter than pageSize (40) posts false, which the status observer turns
                // into no-more-data.
                if (list.size < pageSize) {
                    mViewModel?.getMGiftsStatus()?.postValue(false)
                }
            } else {
                // An empty page leaves the list and selection unchanged.
                binding.refreshLayout.setNoMoreData(true)
                return@Observer
            }
        })
    }

    /**
     * Stops once pageNo has reached 5, so at most five pages are requested.
     */
    private val refreshListener = OnLoadMoreListener { refreshLayout ->
        if (pageNo >= 5) {
            refreshLayout.setNoMoreData(true)
            refreshLayout.finishLoadMore()
            return@OnLoadMoreListener
        }
        // If load-more fires while page 3 is still pending (pageNo 3, loadedPage 2), this computes
        // 3 again rather than skipping ahead to 4.
        pageNo = minOf(pageNo, loadedPage) + 1
        request()
    }

    private fun initDefaultSelect() {
        // In song mode every gift named 点唱 is selected and reported, and all others are cleared;
        // if several match, the last one sets mIndex, giftId and sendGift.
        if (isShowSong) {
            for (i in mDataList.indices) {
                val item = mDataList[i]
                if (item.name == "点唱") {
                    mIndex = i
                    item.isSelect = true
                    giftId = item.id ?: ""
                    sendGift = item
                    notifyGiftChanged()
                    itemCallBack?.itemClick(item, item.showImg ?: "")
                } else {
                    item.isSelect = false
                }
            }
        } else {
            // Otherwise the first gift becomes the selection and the rest are cleared; an empty
            // list selects nothing.
            mDataList.firstOrNull()?.let { first ->
                first.isSelect = true
                giftId = first.id ?: ""
                sendGift = first
                notifyGiftChanged()
                itemCallBack?.itemClick(first, first.showImg ?: "")
                // 仅第一个保持选中，其余置为未选
                mDataList.forEachIndexed { index, item ->
                    if (index > 0) {
                        item.isSelect = false
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.refreshLayout.setOnRefreshLoadMoreListener(null)
        mAdapter?.setOnItemClickListener(null)
        // Detaches the adapter from mDataList before the list is cleared below.
        mAdapter?.setList(null)
        mAdapter = null
        mDataList.clear()
        sendGift = null
        this.itemCallBack = null
        this.onSendGiftChanged = null
        // Removes this view's observers so they are not left attached after the view is gone.
        mViewModel?.getMGiftsStatus()?.removeObservers(viewLifecycleOwner)
        mViewModel?.getMGiftsLiveData()?.removeObservers(viewLifecycleOwner)
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        // Lets the next view created for this fragment add its footer again.
        mFooterAdded = false
    }

}
