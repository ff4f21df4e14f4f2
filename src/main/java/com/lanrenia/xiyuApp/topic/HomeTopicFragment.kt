/*
 * Shows a home "topic" screen with a status-bar spacer, three tabbed child pages, and an
 * auto-advancing gallery of rooms, plus search, scan and icon buttons. The lifecycle hooks
 * overridden from BaseFragment set it up: initView wires the gallery, the timer and the tab pager,
 * loadData asks the view model for rooms and the top-right icon, and initEvent observes the
 * LiveData results. Room data flows into the gallery adapter, and its real item count is kept in
 * mRealCount, which the wrap-around logic also reads. A Handler loop steps the gallery every
 * AUTO_SCROLL_DELAY ms unless a touch has cleared isAutoScroll, and onDestroy drains that loop.
 */
package com.lanrenia.xiyuApp.topic

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.adapter.FragmentAdapter
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RightIconBean
import com.lanrenia.baselib.holder.IndicatorHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.viewpager_gallery.ScalePageTransformer
import com.lanrenia.baselib.widget.viewpager_gallery.ViewPagerAdapter
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHomeTopicBinding
import com.lanrenia.xiyuApp.topic.model.HomeTopicViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 描述说明：主题
 */
class HomeTopicFragment : BaseFragment<HomeTopicViewModel, FragmentHomeTopicBinding>(R.layout.fragment_home_topic, 57) {

    /**
     * Interval between gallery steps in milliseconds, and also the first delay after
     * initAutoScroll.
     */
    private val AUTO_SCROLL_DELAY = 3000L
    private val MSG_AUTO_SCROLL = 1001
    /**
     * Cleared while the gallery container is being touched; the timer keeps ticking but skips the
     * step while this is false.
     */
    private var isAutoScroll = true
    private var mAutoScrollHandler: Handler? = null

    private val mTitleDataList: ArrayList<String> = arrayListOf("热门推荐","栖心海岸","心听漫话")

    private val fragmentList: ArrayList<Fragment> = arrayListOf()

    private var mPagerAdapter: ViewPagerAdapter? = null
    /**
     * Number of real room entries reported by the gallery adapter; zero disables both the initial
     * offset and the edge jumps.
     */
    private var mRealCount = 0
    private var mRightIconBean: RightIconBean? = null

    override fun initData() {
        super.initData()

        //设置状态栏高度
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, // 宽度
            LinearLayout.LayoutParams.WRAP_CONTENT  // 初始高度
        )

        // Sizes the spacer view to the status bar height so the content starts below it, while its
        // width fills the parent.
        layoutParams.height = AppUtil.getStatusBarHeight(requireContext())
        binding.viewStatusBar?.layoutParams = layoutParams
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initViewPager()
        initAutoScroll()

        // Tab pages built with an empty, "1" and "2" argument, in the same order as mTitleDataList
        // so each title matches its page.
        fragmentList.add(HomeTopicVpFragment.creatFragment(""))
        fragmentList.add(HomeTopicVpFragment.creatFragment("1"))
        fragmentList.add(HomeTopicVpFragment.creatFragment("2"))

        //viewpager
        IndicatorHolder(
            mTitleDataList,
            binding.indicator, binding.viewPager, "#333333", "#999999"
        ).bindIndicator3()
        binding.viewPager?.adapter = FragmentAdapter(this, fragmentList)
    }

    override fun loadData() {
        super.loadData()
        // Results arrive asynchronously through roomLiveData and rightIconLiveData, which are
        // observed in initEvent.
        mViewModel.roomList()
        mViewModel.rightTopIcon()
    }

    override fun initEvent() {
        super.initEvent()
        //轮播图
        mViewModel.roomLiveData.observe(this) { response ->
            response.data?.let {
                // An empty list hides the whole gallery container instead of leaving a blank
                // strip.
                binding.pageContainer?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                mPagerAdapter?.setDatas(it)
                // Refreshed after setDatas so the idle-state wrap logic uses the new count.
                mRealCount = mPagerAdapter?.realCount ?: 0
                binding.vpGallery?.currentItem = 1
            }
        }
        //右上角图标
        mViewModel.rightIconLiveData.observe(this) { response ->
            response.data?.let {
                mRightIconBean = it
                GlideUtils.loadUrl(BaseLibSDK.getContext(), it.icon ?: "", binding.ivOpen)
            }
        }

        //房间详情信息
        mViewModel.topicHouseInfoLiveData.observe(this) { response ->
            response.data?.let {
                // A house with no id, or with status "0", opens the create-room screen with the
                // house data; any other status enters the live room by id and type id.
                if (it.id.isNullOrEmpty()) {
                    JumpUtils.startCreateRoomActivity(requireActivity(), it)
                } else {
                    if (it.status == "0") {
                        JumpUtils.startCreateRoomActivity(requireActivity(), it)
                    } else {
                        JumpUtils.startLiveRoomActivity(
                            requireActivity(),
                            it.id ?: "",
                            it.typeId ?: ""
                        )
                    }
                }
            }
        }

        //房间详情信息接口异常
        mViewModel.topicHouseInfoErrorLiveData.observe(this) { response ->
            when (response.code) {
                // Code 10009 asks for anchor authentication and 10010 for real-name
                // authentication, each through a confirm dialog whose confirm button opens that
                // flow; any other code only toasts the message.
                10009 -> {
                    DialogHelper.showConfirmDialog(
                        requireActivity(),
                        "",
                        "请先完成主播认证",
                        "去认证",
                        "已知晓",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                JumpUtils.startAnchorAuthenticationActivity(context)
                            }
                        })
                }

                10010 -> {
                    DialogHelper.showConfirmDialog(
                        requireActivity(),
                        "",
                        "请先完成实名认证",
                        "去认证",
                        "已知晓",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                JumpUtils.startRealIdStep1Activity(requireContext())
                            }
                        })
                }

                else -> {
                    Toaster.show(response.message ?: "")
                }
            }
        }

        binding.tvSearch?.setOnClickListener {
            JumpUtils.startSearchActivity(requireContext())
        }
        // NoMultiClickListener wraps the scan action, while search uses a plain listener.
        binding.ivScan?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startScanActivity(requireContext())
        })
        // 右上角图标点击暂无操作
        binding.ivOpen?.setOnClickListener(NoMultiClickListener { })
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        mPagerAdapter = ViewPagerAdapter(requireActivity())
        // A tap on a gallery item opens the live room by the bean's businessId and houseTypeId,
        // with empty strings when they are null.
        mPagerAdapter?.setOnItemClickListener { position, bean ->
            LogUtil.e(position.toString())
            JumpUtils.startLiveRoomActivity(
                requireActivity(),
                bean.businessId ?: "",
                bean.houseTypeId ?: ""
            )
        }

        binding.apply {
            vpGallery?.adapter = mPagerAdapter
            vpGallery?.setOffscreenPageLimit(fragmentList.size)
            vpGallery?.setScrollDuration(300)

            // 设置页面切换时的动画效果
            vpGallery?.setPageTransformer(true, ScalePageTransformer())

            // Touches on the surrounding container are forwarded to the gallery, so swipes beside
            // the narrow pager still move it. Down and move pause auto scroll, and up and cancel
            // resume it. The listener returns the pager's result, or false if the pager is absent.
            pageContainer?.setOnTouchListener { v, event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> isAutoScroll = false
                    MotionEvent.ACTION_UP -> isAutoScroll = true
                    MotionEvent.ACTION_MOVE -> isAutoScroll = false
                    MotionEvent.ACTION_CANCEL -> isAutoScroll = true
                }
                vpGallery?.dispatchTouchEvent(event) ?: false
            }

            // 动态设置 ViewPager 宽度为屏幕宽度的三分之一
            val layoutParams = vpGallery?.layoutParams
            val displayMetrics = resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            // 每页宽度 = 屏幕宽度 / 3
            layoutParams?.width = screenWidth / 3
            // The pager is one third of the screen width, for example 360 px on a 1080 px screen.
            vpGallery?.layoutParams = layoutParams

            mRealCount = mPagerAdapter?.realCount ?: 0
            // The start position is a multiple of mRealCount, so its remainder by the count is 0
            // and there is a wide span to scroll either way. For example, with 4 entries
            // 1073741823 % 4 = 3, giving 1073741820. With no real entries the pager starts at 0.
            val initialPosition = if (mRealCount > 0) 1073741823 - (1073741823 % mRealCount) else 0
            vpGallery?.setCurrentItem(initialPosition)

            vpGallery?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {}

                // Only once scrolling settles, a position at either end of the adapter jumps
                // without animation to an inner position with the same remainder by mRealCount.
                // For example, with count 11 and 3 real entries, lastPosition is 10; item 0 jumps
                // to 10 - 1 = 9 and item 10 jumps to 3 + 1 = 4.
                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        val currentItem = vpGallery?.currentItem ?: 0
                        val lastPosition = mPagerAdapter!!.count - 1
                        if (currentItem == 0 && mRealCount > 0) {
                            vpGallery?.setCurrentItem(lastPosition - (lastPosition % mRealCount), false)
                        } else if (currentItem == lastPosition && mRealCount > 0) {
                            val newPosition = mRealCount + (lastPosition % mRealCount)
                            vpGallery?.setCurrentItem(newPosition, false)
                        }
                    }
                }
            })
        }
    }

    /**
     * 初始化自动滚动
     */
    private fun initAutoScroll() {
        // Each tick moves the gallery one page forward with animation when isAutoScroll is set,
        // then always reposts itself, so the loop runs until its messages are removed.
        mAutoScrollHandler = Handler(Handler.Callback { msg ->
            if (msg.what == MSG_AUTO_SCROLL) {
                if (isAutoScroll) binding.vpGallery?.apply {
                    setCurrentItem(currentItem + 1)
                }
                mAutoScrollHandler?.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_DELAY)
            }
            true
        })
        // Starts the loop, so the first step comes one delay after initView.
        mAutoScrollHandler?.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_DELAY)
    }

    /**
     * 暂停自动滚动
     */
    private fun pauseAutoScroll() {
        // Both the flag and the pending message are cleared, so nothing advances until
        // resumeAutoScroll posts again.
        isAutoScroll = false
        mAutoScrollHandler?.removeMessages(MSG_AUTO_SCROLL)
    }

    /**
     * 恢复自动滚动
     */
    private fun resumeAutoScroll() {
        isAutoScroll = true
        // Requires initAutoScroll to have created the handler; posting here restarts the
        // self-reposting loop.
        mAutoScrollHandler!!.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_DELAY)
    }

    override fun onDestroy() {
        // The pending tick is removed after the parent teardown; otherwise the self-reposting loop
        // would keep firing after the fragment is destroyed.
        super.onDestroy()
        // 清理所有消息和回调
        mAutoScrollHandler?.removeCallbacksAndMessages(null)
    }
}
