/*
 * Shows a paged feed of mixed items in a two-column staggered grid, and sends each tap by item
 * type to a live room, a topic popup or a user profile. Pull-to-refresh and load-more set pageNo
 * and call loadData, which asks the view model for that page. The homeHotLiveData observer
 * shuffles each page so neighbouring items differ in type and appends it to mListData. A page
 * shorter than pageSize posts false to homeHotRefresh, whose observer stops the spinners and marks
 * the end of the list.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.Home2ListBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHome2Binding
import com.lanrenia.xiyuApp.home.adapter.Home2Adapter
import com.lanrenia.xiyuApp.home.model.Home2ViewModel
import com.lanrenia.xiyuApp.topic.holder.HomeTopicPopupHolder
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlin.random.Random

class Home2Fragment : BaseFragment<Home2ViewModel, FragmentHome2Binding>(R.layout.fragment_home2, 52) {


    private var mAdapter: Home2Adapter? = null
    private var mListData: ArrayList<Home2ListBean> = ArrayList()
    /**
     * Page last requested; it starts at 1 and goes back to 1 on refresh.
     */
    private var pageNo = 1
    /**
     * Page whose list last arrived, set in the homeHotLiveData observer; load-more builds on it so
     * a page that never arrived is requested again.
     */
    private var loadedPage = 1
    /**
     * Kept as a string for the request, and parsed with toInt to detect a short, final page.
     */
    private var pageSize = "10"

    override fun initData() {
        super.initData()
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Makes the spacer view exactly as tall as the status bar.
        layoutParams.height = AppUtil.getStatusBarHeight(requireContext())
        binding?.viewStatusBar?.layoutParams = layoutParams
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = Home2Adapter()
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.rv?.apply {
            itemAnimator = null
            layoutManager = staggeredGridLayoutManager
            onFlingListener = null
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, i ->
            if (mListData.isEmpty()) return@setOnItemClickListener
            // Tapping an item whose type is not 1, 2 or 3 does nothing.
            when (mListData[i].type) {
                1 -> {
                    //直播间

                    val list = LiveMixHelper.getInstance().mItemData.filter {
                        it.style != 2
                    }.filter {
                        // Drops the tapped room from the list handed to the live room by comparing
                        // houseId, as a string, with businessId; entries with style 2 were already
                        // dropped by the filter above.
                        it.item.houseId.toString() != mListData[i].businessId
                    }
                    val data =  GsonUtil.toJson(
                        list
                    )
                    // The filtered list goes in as JSON in the last argument, and missing ids
                    // become empty strings.
                    JumpUtils.startLiveRoomActivity(
                        requireActivity(), mListData[i].businessId ?: "",
                        mListData[i].houseTypeId ?: "",
                        null,
                        null,
                        null,data
                    )
                }

                2 -> {
                    //话题
                    XPopup.Builder(requireContext())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(HomeTopicPopupHolder(requireActivity(), mListData[i].businessId ?: ""))
                        .show()

                }

                3 -> {
                    //用户详情
                    JumpUtils.startUserInfoActivity(
                        requireActivity(),
                        mListData[i].businessId ?: ""
                    )
                }

            }
        }
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mListData.clear()
                loadData()
                // Clears any earlier end-of-list flag so load-more works again.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If page 3 was requested but only page 2 arrived (loadedPage 2), min(3, 2) + 1
                // asks for page 3 again instead of skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

        })


    }

    override fun loadData() {
        super.loadData()
        mViewModel?.homeHotList(pageNo.toString(),pageSize)
    }


    override fun initEvent() {
        super.initEvent()
        // Any value stops both spinners; false also switches load-more off.
        mViewModel?.homeHotRefresh?.observe(this) {

            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            if (!it) {
                binding?.refreshLayout?.setNoMoreData(true)
            }
        }

        mViewModel?.homeHotLiveData?.observe(this) {
            it.data?.list?.let { list ->
                loadedPage = pageNo
                // The first page replaces what is shown.
                if (pageNo == 1) mListData.clear()
                // A page where one type holds more than half the items throws here, and that
                // page is appended in its own order.
                val page = try {
                    shuffleHome2ListWithTypeConstraint(list)
                } catch (e: IllegalArgumentException) {
                    list
                }
                mListData.addAll(page)
                // Passes the whole accumulated list, not just the new page.
                mAdapter?.setList(mListData)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // With pageSize 10, a page of 7 items means there is no further page.
                if (list.size < pageSize.toInt()) {
                    mViewModel?.homeHotRefresh?.postValue(false)
                }
            }


        }
        binding?.imgSong?.setOnClickListener {

            JumpUtils.startHomeActivity(requireContext())
        }
        // 性格类型
        binding?.imgInteraction?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startMbtiActivity(requireActivity(), "2")
        })
        // 声鉴仪
        binding?.imgVoice?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startMateVoiceActivity(requireActivity())
        })

    }


    /**
     * 随机排列列表，但确保相同type的元素不相邻
     * @param originalList 原始列表
     * @return 打乱后的列表（满足相邻约束）
     * @throws IllegalArgumentException 若某类type的元素超过总数的一半（无法满足不相邻条件）
     */
    fun shuffleHome2ListWithTypeConstraint(originalList: List<Home2ListBean>): List<Home2ListBean> {
        // A list of zero or one item is returned as given.
        if (originalList.size <= 1) return originalList

        // 1. 按type分组并随机排列每组
        val typeGroups = originalList.groupBy { it.type.toString() }
            .mapValues { (_, items) -> items.shuffled().toMutableList() }
            .toMutableMap()

        val totalSize = originalList.size
        // The largest share one type may have: 5 items allow 3 (A B A C A), and 4 items allow 2.
        val maxAllowed = (totalSize + 1) / 2 // 最多允许的某类元素数量（避免无法排列）

        // 检查是否存在某类元素数量超过最大允许值
        typeGroups.values.firstOrNull { it.size > maxAllowed }?.let {
            throw IllegalArgumentException(
                "无法满足约束：某类type的元素数量（${it.size}）超过总元素数的一半（$maxAllowed）"
            )
        }

        val result = mutableListOf<Home2ListBean>()
        // Null on the first pick, so any type may start.
        var lastType: String? = null

        // 2. 循环选择不同类型的元素填充结果
        while (result.size < totalSize) {
            // 筛选当前可用的类型（有剩余元素且与上一个类型不同）
            val availableTypes = typeGroups.entries
                .filter { (type, items) -> items.isNotEmpty() && type != lastType }
                .shuffled(Random)
                .sortedByDescending { (_, items) -> items.size * 2 > totalSize - result.size }

            // A type holding more than half of what is left must go next, or only it would be left
            // at the end: with types A, A, B, the A comes first, giving A, B, A.
            val nextEntry = availableTypes.firstOrNull() ?: break
            // Remembered so the next pick skips this type.
            lastType = nextEntry.key
            // Each group was shuffled at the start, so taking its head yields a random item of
            // that type.
            result.add(nextEntry.value.removeFirst())
        }

        // Items come in the order they were picked; the break ends the loop early only when the
        // last-used type is the only one with items left.
        return result
    }
}
