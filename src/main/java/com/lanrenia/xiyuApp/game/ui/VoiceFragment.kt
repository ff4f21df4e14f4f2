/*
 * Runs a screen that stacks a vertical gift banner with two scrolling barrage tracks, a category
 * TabLayout over a paged two-column list, a left-swipe card stack of recommended users, and entry
 * points for wishing-bottle, gift-week and matching popups. Requests go to VoiceViewModel from
 * initData, loadData, onResume, the pull-to-refresh and load-more listeners, and two EventBus
 * events. Results come back through LiveData observers registered in initEvent, which fill
 * adapters, rebuild tabs, resize views and swap the top ConstraintSet. Paging state lives in page
 * and listPosition: refresh, tab selection and the refresh events reset page to 1, while load-more
 * reuses listPosition so the next page keeps the same category. Opening a room goes through a
 * status request, an optional password step, and then a jump that carries the other listed rooms
 * as JSON.
 */
package com.lanrenia.xiyuApp.game.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lzf.easyfloat.EasyFloat
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.CardX
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.bean.ItemBanner
import com.lanrenia.baselib.bean.PageUserVoiceAuthListVo
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.bean.WishBottleSalvageBean
import com.lanrenia.baselib.event.HomeRecommendPartyRefreshEvent
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.widget.BarrageSharedSource
import com.lanrenia.baselib.widget.BarrageTrackView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.cp.ui.CardStackAdapter
import com.lanrenia.xiyuApp.databinding.FragmentVoiceBinding
import com.lanrenia.xiyuApp.game.adapter.BannerGiftAdapter
import com.lanrenia.xiyuApp.game.holder.TimberPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleCastPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleMarkPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottlePopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleReplyPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleReplyResult
import com.lanrenia.xiyuApp.game.holder.WishingBottleResult
import com.lanrenia.xiyuApp.game.holder.WishingBottleRulePopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleSalvagePopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleSalvageResult
import com.lanrenia.xiyuApp.game.holder.WishingBottleTipsPopup
import com.lanrenia.xiyuApp.game.holder.WishingBottleTipsResult
import com.lanrenia.xiyuApp.game.holder.WishingWebpPopup
import com.lanrenia.xiyuApp.game.model.VoiceViewModel
import com.lanrenia.xiyuApp.game.widget.LeftOnlyCardStackManager
import com.lanrenia.xiyuApp.home.adapter.BannerClickListener
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.main.holder.GiftWeekMorePopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekRecordPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekResult
import com.lanrenia.xiyuApp.main.holder.GiftWeekRulePopup
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.youth.banner.Banner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the CardStackListener for the recommended-user stack, because the
 * LeftOnlyCardStackManager below is built with this fragment as its listener.
 */
class VoiceFragment : BaseFragment<VoiceViewModel, FragmentVoiceBinding>(
    R.layout.fragment_voice, 171

),
    CardStackListener {

    /**
     * Receives the gift list from the broadcast response. The banner's click handler does not read
     * it, so every banner click opens the same danmaku screen.
     */
    var mBannerAdapter: BannerGiftAdapter? = null
    /**
     * Category list behind the tabs, kept in the same order as the tabs so a tab position can
     * index it. It stays null until the first non-empty house-type response arrives.
     */
    private var mItemBean: List<HouseTypeDataListBean>? = null
    /**
     * Holder for the wishing-bottle popup's view. The salvage and reply callbacks check isShow on
     * it, so they refresh the bottle config only while that popup is still on screen.
     */
    private var mPopup: BasePopupView? = null
    /**
     * Last page requested for the current list. It is 1 after any refresh, and load-more raises it
     * by at most one step beyond the view model's loadedPage.
     */
    private var page = 1
    private val service = RetrofitManager.getService(ApiService::class.java)

    /**
     * The WishingBottlePopup instance itself. It is kept so that wishBottleConfig can be called on
     * it again after a salvage or reply changes the bottle state.
     */
    private var popup: WishingBottlePopup? = null

    /**
     * Full reload for the refresh event: the list goes back to page 1 of the first tab whatever
     * tab is selected, and the recommended cards and banner are fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getRefresh(event: HomeRecommendPartyRefreshEvent) {
        page = 1
        setLoadData(0, page = 1)
        mViewModel.recommendUserRand("15")
        mViewModel.getBannerList("1")
        // Clears the no-more-data flag set by the houseListStatus observer, so load-more works
        // again after a reset.
        binding.refreshLayout.setNoMoreData(false)
    }

    /**
     * Lighter reload that only refetches page 1 of the unfiltered list, leaving the cards and
     * banner as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushLiveList(event: ReflushLiveList) {
        page = 1
        setLoadData(0, page = 1)
        binding.refreshLayout.setNoMoreData(false)
    }

    override fun initData() {
        super.initData()
        mViewModel.getBannerList("1")
    }

    /**
     * 注册EventBus事件总线
     */
    override fun onStart() {
        super.onStart()
        GreenEventBus.register(this)
    }

    /**
     * 取消注册EventBus事件总线
     */
    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    /**
     * Resets paging and asks for the broadcast, the categories (whose arrival rebuilds the tabs
     * and so triggers the first list load), recent programs and 15 random users. This method does
     * not request the list page itself.
     */
    override fun loadData() {
        super.loadData()
        page = 1
        mViewModel.globalBroadcastHome()
        mViewModel.getHouseTypeList()
        mViewModel.getFindProgramLately()
        mViewModel.recommendUserRand("15")
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so the floating imgTimber entry follows the latest server
        // icon and size each time the screen comes back.
        mViewModel.getHomeIcon()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //顶部轮播图
        mBannerAdapter = BannerGiftAdapter()
        binding.banner.isAutoLoop(true)
        binding.banner.setLoopTime(3000)
        // The banner loops vertically every 3000 ms. The lifecycle observer added below lets the
        // banner follow this fragment's lifecycle.
        binding.banner.setOrientation(Banner.VERTICAL)
        binding.banner.setAdapter(mBannerAdapter, true)
        binding.banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        binding.banner.setOnBannerListener { _, _ ->
            JumpUtils.startDanmakuActivity(requireActivity(), 1)
        }
        binding.banner.start()

        val gridLayoutManager = GridLayoutManager(context, 2)
        // Rows in style 2 and items whose inner type is "1" take both columns, and everything else
        // takes one. An item of style 1 with type "2" gets 1 span. A null item (position out of
        // range) gives null != "1", so it also gets 1 span.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = mViewModel.mHomeRecommendDataAdapter.get()?.getItem(position)
                if (item != null && item.style == 2) {  //占满一行
                    return 2
                } else {
                    if (item?.item?.type != "1") {
                        return 1
                    }
                    return 2
                }
            }

        }
        binding.rv.layoutManager = gridLayoutManager
        // Nested scrolling is off so the grid scrolls with the outer refresh layout instead of on
        // its own.
        binding.rv.isNestedScrollingEnabled = false

        // Banner rows inside the recommend list route by pageType. An empty pageType opens
        // item.url as a plain H5 page, "2" opens the gift-week popup and ignores the url, and any
        // other value opens the url in the JavaScript-bridge H5 activity.
        mViewModel.mHomeRecommendDataAdapter.get()?.bannerClickListener = object : BannerClickListener {
            override fun onBannerClick(item: ItemBanner) {
                if (item.pageType.isEmpty()) {
                    JumpUtils.startH5UrlActivity(
                        requireActivity(), item.url, ""
                    )
                } else {
                    if (item.pageType == "2") {
                        showGiftWeekCardPopup()
                    } else {
                        JumpUtils.startH5CallJavaScriptActivity(requireActivity(), item.url)
                    }
                }
            }
        }


        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads page 1 for the tab currently shown, not for tab 0, and
            // re-enables load-more.
            val position = binding.indicator.selectedTabPosition
            page = 1
            setLoadData(position, page)
            binding.refreshLayout.setNoMoreData(false)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // minOf keeps page from running ahead of what actually loaded. With page = 3 and
            // loadedPage = 2, the request is page 3 again rather than 4. With both at 2 it asks
            // for page 3.
            page = minOf(page, mViewModel.loadedPage) + 1
            // Uses listPosition rather than the selected tab, so more pages always extend the list
            // that is on screen.
            setLoadData(listPosition, page)
        }
        // The card stack is set up before any data arrives, and the layout starts in the default
        // state without cards. setCardDataConstraint switches it once users arrive.
        setupCardStackView()
        setDefaultConstraint()


        binding.indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Swaps the tab's custom view to its selected look and loads page 1 for that category.
            // It also fires when setIndicator adds tab 0 as selected, which is how the list gets
            // its first load after the tabs are rebuilt.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // The lookups use the app's R ids while setIndicator inflates with baselib R ids.
                // They find the same views only if both resolve to the same id values.
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.VISIBLE
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.INVISIBLE

                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.VISIBLE
                page = 1
                setLoadData(position, page)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tvSelectName = tab.customView?.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName?.visibility = View.INVISIBLE
                val tvTabName = tab.customView?.findViewById<TextView>(R.id.tvTabName)
                tvTabName?.visibility = View.VISIBLE

                val tabIndicator = tab.customView?.findViewById<View>(R.id.tabIndicator)
                tabIndicator?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

    }

    /** The tab whose filter the loaded list uses; load-more asks for the same filter. */
    private var listPosition = 0

    /**
     * Position 0 always loads without a typeId, so the first tab shows the unfiltered list
     * whatever its own id is. Other positions filter by mItemBean[position].id, or by an empty
     * string when the list or id is null.
     */
    private fun setLoadData(position: Int, page: Int) {
        // Saved before the request so that load-more asks for the same category even if the user
        // switches tabs in between.
        listPosition = position
        if (position == 0) {
            mViewModel.getList(page)
        } else {
            val categoryId = mItemBean?.get(position)?.id ?: ""
            mViewModel.getList(page, typeId = categoryId)
        }
    }

    /**
     * Both are lazy so requireActivity() is called only when setupCardStackView first touches
     * them, after the fragment is attached.
     */
    private val manager: LeftOnlyCardStackManager by lazy { LeftOnlyCardStackManager(requireActivity(), this) }
    /**
     * Starts empty; recommendUserRandLiveData replaces its items. The click handler gets this
     * fragment so taps on cards can act on it.
     */
    private val adapter: CardStackAdapter by lazy { CardStackAdapter(ArrayList(), VoiceFragmentCardClickHandler(this)) }

    private fun setupCardStackView() {
        // The stack grows from the right edge with two cards visible. Each card behind is offset
        // by 8 and scaled by 0.95, and the top card has no rotation.
        manager.setStackFrom(StackFrom.Right)
        manager.setVisibleCount(2)
        manager.setTranslationInterval(8.0f)
        manager.setScaleInterval(0.95f)
        // A drag past 0.3 of the swipe distance counts as a swipe. Only Direction.Left is allowed
        // and vertical scrolling is blocked, so cards leave only to the left, by drag or by code.
        manager.setSwipeThreshold(0.3f)
        manager.setMaxDegree(0.0f)
        manager.setDirections(listOf(Direction.Left))
        manager.setCanScrollVertical(false)
        manager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
        manager.setOverlayInterpolator(LinearInterpolator())
        binding.cardStack.layoutManager = manager
        binding.cardStack.adapter = adapter
        (binding.cardStack.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Layout used before any users arrive. The card stack is hidden, and imgSong and
     * imgInteraction become a horizontal chain across the parent with width 0 and weight 1 each,
     * so they split the row evenly and both sit at the top.
     */
    private fun setDefaultConstraint() {
        binding.layoutCardStack.visibility = View.GONE
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)

        constraintSet.constrainWidth(R.id.imgSong, 0)
        constraintSet.constrainWidth(R.id.imgInteraction, 0)
        constraintSet.setHorizontalWeight(R.id.imgSong, 1f)
        constraintSet.setHorizontalWeight(R.id.imgInteraction, 1f)
        constraintSet.connect(R.id.imgSong, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(R.id.imgSong, ConstraintSet.END, R.id.imgInteraction, ConstraintSet.START)
        constraintSet.connect(R.id.imgInteraction, ConstraintSet.START, R.id.imgSong, ConstraintSet.END)
        constraintSet.connect(R.id.imgInteraction, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(R.id.imgSong, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(R.id.imgInteraction, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        // applyTo changes only the constraints set above; every other view keeps the constraints
        // cloned from the current layout.
        constraintSet.applyTo(binding.constraintLayout)

    }

    /**
     * Layout used when users are present. The card stack is shown, both images end 15dp before it,
     * imgInteraction is pinned to the parent start, and imgInteraction sits 10dp below imgSong.
     * Weights drop to 0 because the two views no longer share one horizontal chain. Only initView
     * calls setDefaultConstraint, so this layout stays once it has been applied.
     */
    private fun setCardDataConstraint() {
        binding.layoutCardStack.visibility = View.VISIBLE
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)

        constraintSet.constrainWidth(R.id.imgSong, 0)
        constraintSet.constrainWidth(R.id.imgInteraction, 0)
        constraintSet.setHorizontalWeight(R.id.imgSong, 0f)
        constraintSet.setHorizontalWeight(R.id.imgInteraction, 0f)
        constraintSet.connect(R.id.imgSong, ConstraintSet.END, R.id.layoutCardStack, ConstraintSet.START,
            AppUtil.dp2px(requireActivity(), 15))
        constraintSet.connect(R.id.imgInteraction, ConstraintSet.END, R.id.layoutCardStack, ConstraintSet.START,
            AppUtil.dp2px(requireActivity(), 15))
        constraintSet.connect(R.id.imgInteraction, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,)
        constraintSet.connect(R.id.imgSong, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(R.id.imgInteraction, ConstraintSet.TOP, R.id.imgSong, ConstraintSet.BOTTOM, AppUtil.dp2px(requireActivity(), 10))

        constraintSet.applyTo(binding.constraintLayout)

    }

    /**
     * Builds one custom tab with two overlapping labels carrying the same text in different
     * colours. Only one label is visible at a time, and the visible one marks selection. Index 0
     * starts in the selected look and is added with selected = true.
     */
    private fun setIndicator(position: Int, houseTypeName: String) {
        val tabLayout = binding.indicator
        val newTab = tabLayout.newTab()
        newTab.setCustomView(com.lanrenia.baselib.R.layout.tab_item_layout6)
        val customView = newTab.customView
        val tvSelectName = customView?.findViewById<TextView>(com.lanrenia.baselib.R.id.tvSelectName)
        val tvTabName = customView?.findViewById<TextView>(com.lanrenia.baselib.R.id.tvTabName)
        tvSelectName?.setTextColor(Color.parseColor("#333333"))
        tvTabName?.setTextColor(Color.parseColor("#999999"))
        tvTabName?.text = houseTypeName
        tvSelectName?.text = houseTypeName
        tvSelectName?.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        tvTabName?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE

        newTab.customView?.findViewById<View>(com.lanrenia.baselib.R.id.tabIndicator)?.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        // Adding with selected = true triggers onTabSelected on the listener already registered in
        // initView, which loads page 1 for tab 0.
        tabLayout.addTab(newTab, position, position == 0)

    }

    override fun initEvent() {
        super.initEvent()

        // Responses without data are ignored, so the banner and tracks keep whatever they had
        // before.
        mViewModel.globalBroadcastHomeLiveData.observe(this) { it ->
            if (it.data != null) {
                mBannerAdapter?.setDatas(it.data!!.giftList)
                // One shared source feeds both tracks, so each message from normalList goes to
                // only one of the two tracks, whichever asks next.
                val sharedSource = BarrageSharedSource(it.data!!.normalList)
                val needMessageListener = BarrageTrackView.OnNeedNextMessageListener {
                    sharedSource.nextMessage()
                }
                binding.track1.setOnNeedNextMessageListener(needMessageListener)
                binding.track2.setOnNeedNextMessageListener(needMessageListener)

                binding.track1.setScrollSpeed(40f)
                // The two tracks scroll at different speeds so their messages drift apart instead
                // of moving in lockstep.
                binding.track2.setScrollSpeed(48f)

                binding.track1.start()
                binding.track2.start()
            }
        }

        // Without a bean or with an empty icon, imgTimber is hidden. Otherwise the icon is loaded
        // and sized from the server values in dp, falling back to 170 x 190 when a dimension is
        // missing.
        mViewModel.homeIconLiveData.observe(this) {
            val homeIconBean = it.data
            if (homeIconBean != null) {
                val icon = homeIconBean.icon
                if (icon.isNullOrEmpty()) {
                    binding.imgTimber.visibility = View.GONE
                } else {
                    binding.imgTimber.visibility = View.VISIBLE
                    GlideUtils.loadUrl(binding.imgTimber.context, homeIconBean.icon ?: "", binding.imgTimber)
                    val layoutParams = binding.imgTimber.layoutParams
                    layoutParams.height = AppUtil.dp2px(requireContext(), homeIconBean.androidHeight ?: 190)
                    layoutParams.width = AppUtil.dp2px(requireContext(), homeIconBean.androidWidth ?: 170)
                    binding.imgTimber.setLayoutParams(layoutParams)
                }
            } else {
                binding.imgTimber.visibility = View.GONE
            }

        }

        mViewModel.bannerLiveData.observe(this, VoiceFragmentBannerHandler())
        // Every list result ends both the refresh and the load-more spinners. A false status means
        // no further pages, and that flag is cleared only by pull-to-refresh or the two refresh
        // events.
        mViewModel.houseListStatus.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        //随机推荐用户卡片
        mViewModel.recommendUserRandLiveData.observe(this) {
            it.data?.let {
                if (it.size > 0) {
                    setCardDataConstraint()
                }
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        //查找标签列表
        mViewModel.houseTypeLiveData.observe(this) { voiceBean ->
            if (voiceBean.data != null) {
                if (!voiceBean.data.isNullOrEmpty()) {
                    mItemBean = voiceBean.data
                    binding.indicator.removeAllTabs()
                    voiceBean.data?.forEachIndexed { index, item ->
                        setIndicator(index, item.showName ?: "")
                    }
                }
            }


        }
        // Clicks read the item from mViewModel.mItemData, not from the adapter, so the two lists
        // must stay in the same order. Only style 1 entries open a room, and they do it by first
        // asking for the room's status.
        mViewModel.mHomeRecommendDataAdapter.get()
            ?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
                if (mViewModel.mItemData.isEmpty()) return@setOnItemClickListener
                val item = mViewModel.mItemData[position]
                if (item?.style == 1) {
                    item as VoiceRecommendPartyItemBean
                    mViewModel.getHouseStatus(item.item.houseId.toString(), item.item.houseTypeId.toString())
                }
            }

        //查看房间状态 是否开着
        mViewModel.homeRStatusLiveData.observe(this) {
            it.data?.let { bean ->
                if (bean.status == "1") {
                    val isLock = bean.isLock == "1"
                    if (isLock) {
                        val mPasswordHolder = LivePsHolder(activity)
                        mPasswordHolder.setCallBack(LivePsConfirmCallBack(this))
                        mPasswordHolder.show(bean.houseId ?: "", bean.typeId ?: "")
                    } else {
                        // The room screen gets the other rooms as JSON: style 2 rows are dropped,
                        // along with the room being opened.
                        val liveMixHelper = LiveMixHelper.getInstance()
                            .mItemData
                            .filter { it1 ->
                                it1.style != 2
                            }
                            .filter { item ->
                                item.item.houseId.toString() != bean.houseId
                            }
                        val JsonStr = GsonUtil.toJson(liveMixHelper)
                        JumpUtils.startLiveRoomActivity(requireActivity(), bean.houseId ?: "", bean.typeId ?: "", null, null, null, JsonStr)
                    }
                } else {
                    Toaster.show("直播间已经关闭了")
                    page = 1
                    mViewModel.getHouseTypeList()
                    mViewModel.getFindProgramLately()
                }
            }
        }
        //是否能进房间
        mViewModel.homeRPassStatus.observe(this) {
            if (it != null && it.status == true) {
                val liveMixHelper = LiveMixHelper.getInstance()
                    .mItemData
                    .filter { it1 ->
                        it1.style != 2
                    }
                    .filter { item ->
                        item.item.houseId.toString() != it.houseId
                    }
                val JsonStr = GsonUtil.toJson(liveMixHelper)
                JumpUtils.startLiveRoomActivity(requireActivity(), it.houseId ?: "", it.typeId ?: "", null, null, null, JsonStr)
            }
        }

        // A response with no id, or with status "0", opens room creation. Any other status opens
        // the existing room with the same filtered list of other rooms.
        mViewModel.houseInfoLiveData.observe(this) {
            it.data?.let { status ->
                if (status.id.isNullOrEmpty()) {
                    JumpUtils.startCreateRoomActivity(requireActivity(), status)
                } else {
                    if ("0" == status.status) {
                        JumpUtils.startCreateRoomActivity(requireActivity(), status)
                    } else {
                        val liveMixHelper = LiveMixHelper.getInstance()
                            .mItemData
                            .filter {
                                it.style != 2
                            }.filter { item ->
                                item.item.houseId.toString() != status.id
                            }
                        val JsonStr = GsonUtil.toJson(liveMixHelper)
                        JumpUtils.startLiveRoomActivity(
                            requireActivity(), status.id ?: "", status.typeId ?: "", null, null, null, JsonStr
                        )
                    }

                }
            }
        }
        // Codes 10009 and 10010 each open a confirm dialog with its own listener. Any other code
        // only toasts the server message, or an empty string when it is null.
        mViewModel.houseInfoErrorLiveData.observe(this) {
            when (it.code) {
                10009 -> {
                    DialogHelper.showConfirmDialog(
                        requireActivity(), "", "请先完成主播认证", "去认证", "已知晓", AnchorConfirmListener(this)
                    )
                }

                10010 -> {
                    DialogHelper.showConfirmDialog(
                        requireActivity(), "", "请先完成实名认证", "去认证", "已知晓", RealNameConfirmListener(this)
                    )

                }

                else -> {
                    Toaster.show(it.message ?: "")
                }
            }

        }

        // Rule text requested by the bottle popup's rule button comes back here and is shown in
        // the rule popup.
        mViewModel.displayLiveData.observe(this) {
            it.data?.let { info ->
                showWishingBottleRulePopup(info)
            }
        }


        mViewModel.matchUserListV2LiveData.observe(this) {
            it.data?.let { list ->
                showTimberPopup(list)
            }

        }

        // NoMultiClickListener wraps the two top entries. imgTimber uses a plain listener, so each
        // tap sends a new matchUserListV2 request.
        binding.imgInteraction.setOnClickListener(NoMultiClickListener {
            JumpUtils.startDanmakuActivity(requireActivity())
        })
        binding.imgSong?.let { it.setOnClickListener(NoMultiClickListener { showWishingBottlePopup() }) }
        binding.imgTimber.setOnClickListener { mViewModel.matchUserListV2() }

    }

    private fun showTimberPopup(voiceAuthListVo: PageUserVoiceAuthListVo) {
        // The shadow colour gives the backdrop a dark translucent tint. The popup gets only the
        // list field of the response.
        XPopup.Builder(requireActivity())
            .enableDrag(false)
            .isViewMode(true)
            .hasNavigationBar(false)
            .navigationBarColor(Color.TRANSPARENT)
            .shadowBgColor(Color.parseColor("#BF000000"))
            .moveUpToKeyboard(false)
            .asCustom(TimberPopup(requireContext(), voiceAuthListVo.list))
            .show()
    }

    private fun showWishingBottlePopup() {
        // Each open creates a new WishingBottlePopup and overwrites popup and mPopup, so later
        // refreshes reach only the most recent one.
        popup = WishingBottlePopup(requireActivity()) {
            when (it) {
                is WishingBottleResult.btnMake -> {  showWishingBottleMakePopup()  }   //MARK:制作
                is WishingBottleResult.btnCast -> {  showWishingBottleCastPopup() }   //MARK:投放
                is WishingBottleResult.btnSalvage -> {  //MARK: 打捞
                    // When dailyIsFirstSalvage is 1, the animation popup plays and its finish
                    // callback takes over. Otherwise a confirm dialog shows the costDiamond price
                    // first.
                    if (it.dailyIsFirstSalvage == 1) {
                        showWishingWebpPopup(WishingWebpFinishCallback(this))
                    } else {
                        showWishingBottleDialog("<p>是否打捞心愿<font color=\"#0498FF\">消耗 ${it.costDiamond} 金币</font>，开启一场心愿之旅～</p>", WishingBottleCostCallback(this))
                    }
                }
                is WishingBottleResult.btnRule -> { mViewModel.display("许愿瓶玩法说明") }
            }
        }
        mPopup = XPopup.Builder(requireActivity())
            .enableDrag(false)
            .isViewMode(true)
            .hasNavigationBar(false)
            .navigationBarColor(Color.TRANSPARENT)
            .moveUpToKeyboard(false)
            .asCustom(popup)
        mPopup?.show()
    }

    fun wishBottleSalvage() {
        // The request runs on the IO scheduler and results come back on the main thread, because
        // every branch touches views or popups.
        service.wishBottleSalvage().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when (response.code) {
                    //MARK: 捞取到心愿
                    200 -> {
                        // Code 200 with null data does nothing, with no toast.
                        if (response.data != null) {
                            showWishingBottleSalvagePopup(response.data!!)
                        }
                    }
                    //MARK: 未实名认证
                    10010 -> {
                        showWishingBottleDialog(
                            "<p>打捞心意<font color=\"#0498FF\">需完成实名认证</font>，即可打捞一份心意</p>",
                            WishingBottleRealNameCallback(this),
                        )
                    }
                    //MARK: 捞取消耗的金币不足
                    10011 -> {
                        showWishingBottleDialog(
                            "<p>当前金币不足，<font color=\"#0498FF\">请前往充值</font></p>",
                            WishingBottleRechargeCallback(this),
                        )
                    }
                    else -> Toaster.show(response.message)
                }
            }, WishBottleSalvageErrorHandler)
    }

    /**
     * onFinish is optional and is passed through WishingWebpPopupCallback to run when the
     * animation popup reports it is done.
     */
    fun showWishingWebpPopup(onFinish: (() -> Unit)? = null) {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(WishingWebpPopup(requireContext(), WishingWebpPopupCallback(onFinish)))
            .show()
    }

    /**
     * Shared confirm dialog for the bottle flow. content is HTML, and the tips popup's result is
     * forwarded to onResult through WishingBottleTipsCallback.
     */
    private fun showWishingBottleDialog(
        content: String,
        onResult: (WishingBottleTipsResult) -> Unit,
    ) {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(WishingBottleTipsPopup(requireContext(), content, WishingBottleTipsCallback(onResult)))
            .show()
    }

    private fun showWishingBottleRulePopup(
        info: String,
    ) {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(WishingBottleRulePopup(requireContext(), info))
            .show()
    }

    private fun showWishingBottleMakePopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(WishingBottleMarkPopup(requireContext()))
            .show()
    }

    /**
     * Back and outside touches cannot close this popup, and it is not destroyed on dismiss.
     */
    private fun showWishingBottleCastPopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .hasShadowBg(false)
            .isViewMode(true)
            .isDestroyOnDismiss(false)
            .moveUpToKeyboard(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(WishingBottleCastPopup(requireContext()))
            .show()
    }

    private fun showWishingBottleSalvagePopup(
        bean: WishBottleSalvageBean,
    ) {
        // After a salvage the main bottle popup is refreshed only if it is still showing. A reply
        // request opens the reply popup for that bottle and sender.
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(WishingBottleSalvagePopup(requireContext(), bean) {
                when (it) {
                    is WishingBottleSalvageResult.updateInfo -> {
                        if (mPopup?.isShow == true) {
                            popup?.wishBottleConfig()
                        }
                    }
                    is WishingBottleSalvageResult.toSendReply -> {
                        showWishingBottleReply(it.wishBottleId, it.userId)
                    }
                }
            }).show()
    }

    private fun showWishingBottleReply(wishBottleId: Int, userId: Long) {
        // Uses the nullable context for the builder but requireContext() for the popup itself, so
        // the popup's construction throws if the fragment is detached.
        XPopup.Builder(context)
            .enableDrag(false)
            .isViewMode(true)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .moveUpToKeyboard(false)
            .asCustom(WishingBottleReplyPopup(requireContext(), wishBottleId) {
                when (it) {
                    is WishingBottleReplyResult.updateInfo -> {
                        // After a reply the main bottle popup is refreshed if visible, and then a
                        // conversation with the bottle's sender is opened.
                        if (mPopup?.isShow == true) {
                            popup?.wishBottleConfig()
                        }
                        IMUtils.getConversation(requireActivity(), userId.toString())
                    }
                }
            })
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Playback in the card adapter stops whenever the fragment pauses, and the floating view
        // with that tag is removed from the activity.
        adapter.stopPlay()
        EasyFloat.dismiss(requireActivity(), "TAG_FLOAT_TIMBER_VIEW")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.stopPlay()
        // Click listeners are cleared and both barrage tracks are stopped when the view goes away.
        binding.imgInteraction.setOnClickListener(null)
        binding.imgSong.setOnClickListener(null)
        binding.track1.stop()
        binding.track2.stop()
    }

    override fun onCardDragging(direction: Direction, ratio: Float) {
        Log.d("CardStackView", "onCardDragging: d = ${direction.name}, r = $ratio")
        // Any drag on the top card stops playback, so audio from the card being swiped does not
        // keep playing.
        adapter.stopPlay()
    }

    override fun onCardSwiped(direction: Direction) {
        Log.d("CardStackView", "onCardSwiped: p = ${manager.topPosition}, d = $direction")
    }

    override fun onCardRewound() {
        Log.d("CardStackView", "onCardRewound: ${manager.topPosition}")
    }

    override fun onCardCanceled() {
        Log.d("CardStackView", "onCardCanceled: ${manager.topPosition}")
    }

    override fun onCardAppeared(view: View, position: Int) {
        // Assumes every card layout has tvUserName. The lookup result is used without a null
        // check.
        val textView = view.findViewById<TextView>(R.id.tvUserName)
        Log.d("CardStackView", "onCardAppeared: ($position) ${textView.text}")
    }

    override fun onCardDisappeared(view: View, position: Int) {
        val textView = view.findViewById<TextView>(R.id.tvUserName)
        Log.d("CardStackView", "onCardDisappeared: ($position) ${textView.text}")
    }

    /**
     * Hub popup for the gift-week banner. Each result opens a further popup: more details for the
     * given CardX beans, the rules, or the record.
     */
    private fun showGiftWeekCardPopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true).asCustom(GiftWeekPopup(requireContext()) {
                when (it) {
                    is GiftWeekResult.readMore -> {
                        showGiftMorePopup(it.beans)
                    }
                    is GiftWeekResult.rule -> {
                        showGiftWeekRulePopup()
                    }
                    is GiftWeekResult.recordBtn -> {
                        showGiftWeekRecordPopup()
                    }
                }
            })
            .show()
    }

    private fun showGiftWeekRulePopup() {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true).asCustom(GiftWeekRulePopup(requireContext()))
            .show()
    }

    private fun showGiftMorePopup(bean: CardX) {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true).asCustom(GiftWeekMorePopup(requireContext(), bean))
            .show()
    }

    private fun showGiftWeekRecordPopup() {
        XPopup.Builder(requireContext())
            .shadowBgColor(Color.parseColor("#BF000000"))
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true).asCustom(GiftWeekRecordPopup(requireContext()))
            .show()
    }
}
