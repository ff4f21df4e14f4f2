/*
 * Shows a paged two-column list of party rooms: page 1 loads on start, later pages come from the
 * load-more gesture, and pull-to-refresh is turned off. Bus refresh events reset the page to 1 and
 * reload. Tapping a style-1 item asks the view model for that room's status. The status observer
 * then shows a password dialog for a locked room, opens the live room for an open one, or reloads
 * when the room is closed. The fragment listens to the event bus only between onStart and onStop.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.event.HomeRecommendPartyRefreshEvent
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.event.RefreshFinishEvent
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHomeRecommendPartyLayoutBinding
import com.lanrenia.xiyuApp.home.model.HomeRecommendPartyViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home-推荐-派对
 */
class HomeRecommendPartyFragment : BaseFragment<HomeRecommendPartyViewModel, FragmentHomeRecommendPartyLayoutBinding>(R.layout.fragment_home_recommend_party_layout, 125) {
    /**
     * Number of the last page requested; every reload path sets it back to 1 before calling
     * getList.
     */
    private var page = 1
    /**
     * Set to the adapter position of the last tapped style-1 item.
     */
    var mCurDataPosition = 0

    companion object {
        fun creatHomeRecommendPartyFragment(bundle: Bundle = Bundle()): HomeRecommendPartyFragment {
            val fragment = HomeRecommendPartyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Refresh events posted while the fragment is stopped are not delivered here, because it
        // unregisters in onStop.
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRefresh(event: HomeRecommendPartyRefreshEvent) {
        // Same reload as the listener's onRefresh; clearing the no-more-data flag lets load-more
        // fire again after the list had reached its end.
        mViewModel.getFindProgramLately()
        page = 1
        mViewModel.getList(page)
        binding.refreshLayout.setNoMoreData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushLiveList(event: ReflushLiveList) {
        mViewModel.getFindProgramLately()
        page = 1
        mViewModel.getList(page)
        binding.refreshLayout.setNoMoreData(false)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val layoutManager = GridLayoutManager(context, 2) // 设置GridLayout为两列
        // Style-2 items fill both columns and all others take one. For example, a style-2 item at
        // position 0 fills row one, then positions 1 and 2 share row two. A missing adapter or
        // item falls to else and takes one span.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = mViewModel.mHomeRecommendDataAdapter.get()
                return when (adapter?.getItem(position)?.style) {
                    2 -> 2 // 'style' 为 2 时，使用 2 列
                    else -> 1 // 其他情况使用 1 列
                }
            }
        }
        binding.rv.layoutManager = layoutManager

        // With refresh disabled, only load-more triggers the listener; full reloads arrive through
        // bus events instead.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener )
    }

    override fun loadData() {
        super.loadData()
        page = 1
        mViewModel.getList(page)
    }

    override fun initEvent() {
        super.initEvent()
        // A false status ends both loading animations and blocks further load-more.
        // RefreshFinishEvent is posted either way so other bus listeners know loading stopped.
        mViewModel.houseListStatus.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it)
                binding.refreshLayout.setNoMoreData(true)
            GreenEventBus.post(RefreshFinishEvent())
        }
        mViewModel.homeRStatusLiveData.observe(this) { it ->
            it.data?.let { returnBean ->
                if (returnBean.status == "1") {
                    // A locked room opens the password dialog. The entered password goes to
                    // checkHousePass, and its result arrives through homeRPassStatus below.
                    if (returnBean.isLock == "1") {
                        LivePsHolder(activity = activity).apply {
                            setCallBack(object : LivePsHolder.OnConfimCallBack {
                                override fun onClickConfim(
                                    roomId: String,
                                    ps: String,
                                    typeId: String,
                                ) {
                                    mViewModel.checkHousePass(roomId, ps, typeId)
                                }
                            })
                            show(returnBean.houseId ?: "", returnBean.typeId ?:"")
                        }
                    } else {
                        // 列表中去掉当前房间后传给直播间
                        val gson = GsonUtil.toJson(mViewModel.mDataList.filter { it.style != 2 }
                            .filter { it.item.houseId.toString() != returnBean.houseId })
                        // The list passed on leaves out style-2 items and the chosen room, matched
                        // by comparing houseId as strings.
                        JumpUtils.startLiveRoomActivity(requireActivity(), returnBean.houseId ?: "", returnBean.typeId?:"", beans = gson)
                    }
                } else {
                    // Any status other than "1" counts as a closed room: top rooms and page 1 are
                    // fetched again.
                    Toaster.show("直播间已经关闭了")
                    page = 1
                    mViewModel.getHouseTop()
                    mViewModel.getList(page)
                    binding.refreshLayout.setNoMoreData(false)
                }
            }
        }
        mViewModel.homeRPassStatus.observe(this) {
            if (it != null && it.status == true) {
                val gson = GsonUtil.toJson(mViewModel.mDataList.filter { partyItem -> partyItem.style != 2 }
                    .filter { partyItem -> partyItem.item.houseId.toString() != it.houseId })
                JumpUtils.startLiveRoomActivity(requireActivity(), it.houseId ?: "", it.typeId?:"", beans = gson)
            }
        }
        mViewModel.homeBaseNoLiveData.observe(this) {
            // The room id and type received here go through getHouseStatus, so they reach the same
            // status observer as a tap.
            it.data?.let { it1 -> mViewModel.getHouseStatus(it1.id?: "", it1.typeId?: "") }
        }
        mViewModel.mHomeRecommendDataAdapter.get()?.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.mDataList.isEmpty())
                return@setOnItemClickListener
            // The position indexes mDataList directly, so the adapter must hold the same items in
            // the same order.
            val item = mViewModel.mDataList[position]
            when (item.style) {
                1 -> {
                    mCurDataPosition = position
                    mViewModel.getHouseStatus(item.item.houseId.toString(), item.item.houseTypeId.toString()) }
            }
        }
    }

    private val refreshListener: OnRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            mViewModel.getFindProgramLately()
            page = 1
            mViewModel.getList(page)
            refreshLayout.setNoMoreData(false)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // Takes the smaller of the current page and the view model's loaded page before adding
            // one. If page is 3 but loadedPage is 2, page 3 is requested again rather than
            // skipping to 4.
            page = minOf(page, mViewModel.loadedPage) + 1
            mViewModel.getList(page)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Page and tapped position are cleared when the fragment is destroyed.
        page = 0
        mCurDataPosition = 0
    }
}
