/*
 * Shows three platform-wide ranking pages in a ViewPager2 fed by RankViewPagerAdapter. Swiping is
 * turned off, so pages change only through taps on the tab titles. pageChangeCallback passes pager
 * events to the indicator. On each selection it also loads that page's background image in an IO
 * coroutine and sets it on the main thread. onDestroy detaches the adapter, unregisters the
 * callback and cancels any pending background load before the base class tears down.
 */
package com.lanrenia.xiyuApp.live.ui

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.ScaleTransitionPagerTitleView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityPlatformRankBinding
import com.lanrenia.xiyuApp.live.adapter.RankViewPagerAdapter

import androidx.appcompat.content.res.AppCompatResources

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class PlatformRankActivity :
    BaseActivity<BaseEmptyViewModel, ActivityPlatformRankBinding>(
        R.layout.activity_platform_rank, 168
    ) {

    private lateinit var mAdapter: RankViewPagerAdapter
    private lateinit var commonNavigator: CommonNavigator
    /**
     * The latest background-loading job. It is replaced on every page selection and cancelled in
     * onDestroy.
     */
    private var bgJob: Job? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    /**
     * Three titles; getCount uses this list's size, and a tap on index i selects pager page i.
     */
    private val mTitleDataList: ArrayList<String> =
        arrayListOf("贡献榜", "人气榜", "房间榜")

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        commonNavigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitleDataList.size
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    // Each tab gets its own title view with bold 16sp text, using white_50 as the
                    // normal colour and white as the selected colour.
                    val pagerTitleView = ScaleTransitionPagerTitleView(context!!)
                    pagerTitleView.minScale = 0.9f
                    pagerTitleView.setBoldText(true)
                    pagerTitleView.text = mTitleDataList[index]
                    pagerTitleView.textSize = 16f
                    pagerTitleView.normalColor = ContextCompat.getColor(
                        this@PlatformRankActivity,
                        R.color.white_50
                    )
                    pagerTitleView.selectedColor = ContextCompat.getColor(
                        this@PlatformRankActivity,
                        R.color.white
                    )
                    // Taps are the only way to change pages, because initView disables user input
                    // on the pager.
                    pagerTitleView.setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                    return pagerTitleView
                }

                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // The start edge accelerates and the end edge decelerates, so the line
                    // stretches and then catches up as it moves between tabs.
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(1.2f)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    // Colour 0 is fully transparent in ARGB, so the line is laid out but not seen.
                    indicator.setColors(0)
                    return indicator
                }
            }
        }

        binding.indicator.navigator = commonNavigator

        mAdapter = RankViewPagerAdapter(this)
        // Swiping is turned off; pages change only through setting currentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = mAdapter
        // Registered here and removed in onDestroy. It is held in a property so the same instance
        // can be unregistered.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }


    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
    }

    /**
     * Held as a property so registerOnPageChangeCallback and unregisterOnPageChangeCallback get
     * the same object.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.indicator.onPageSelected(position)
            // load the page background off the main thread, then apply it on the main thread
            bgJob?.cancel()
            bgJob = CoroutineScope(Dispatchers.IO).launch {
                val drawable =
                    AppCompatResources.getDrawable(
                        this@PlatformRankActivity, when (position) {
                            0 -> R.mipmap.icon_live_living_bg3
                            1 -> R.mipmap.icon_live_living_bg4
                            2 -> R.mipmap.icon_live_living_bg5
                            else -> R.mipmap.icon_live_living_bg6
                        }
                    )

                // Views may only be changed on the main thread, so the drawable is passed back
                // before it is set on imgBg.
                withContext(Dispatchers.Main) {
                    binding.imgBg.setImageDrawable(drawable)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            binding.indicator.onPageScrollStateChanged(state)
        }
    }

    override fun onDestroy() {
        // The adapter and callback are cleared first so that no further onPageSelected call starts
        // a new job. Then the running job is cancelled, before the base class destroys the
        // activity.
        binding.viewPager.adapter = null
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        bgJob?.cancel()
        super.onDestroy()
    }

}
