/*
 * Shows a live room's two ranking pages in a ViewPager2 and drives a MagicIndicator tab strip from
 * it. The base class calls the hooks in a fixed order. initBefore turns on immersive mode,
 * initData reads the room and user ids from the launching intent, and initView builds both
 * fragments from those ids. initView then wires the tab adapter, the pager and a page callback.
 * That callback forwards every scroll event to the indicator and swaps the background image for
 * the selected page.
 */
package com.lanrenia.xiyuApp.live.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.ScaleTransitionPagerTitleView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityLiveRoomLivingBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomLivingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LiveRoomLivingActivity : BaseActivity<LiveRoomLivingViewModel,ActivityLiveRoomLivingBinding>(R.layout.activity_live_room_living, 75) {
    private lateinit var mAdapter: ViewPagerAdapter
    private lateinit var commonNavigator: CommonNavigator
    /**
     * Tab titles. Their count sets the number of tabs, and title i switches to page i, so this
     * order must match the order of fragmentList.
     */
    private var mTitleDataList: MutableList<String> = arrayListOf("贡献榜","人气榜")
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Assigned in initData and read in initView, so initData must run first or reading these
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mHouseId:String
    private lateinit var mUId:String
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra becomes an empty string, so the fragments always receive a non-null id.
        mHouseId = intent.getStringExtra("houseId")?:""
        mUId = intent.getStringExtra("uid")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Index 0 is the contribution page and index 1 the popularity page, which is the order of
        // the titles above.
        fragmentList.add(LiveRoomContributionFragment.getInstance(mHouseId,mUId))
        fragmentList.add(LiveRoomPopularityFragment.getInstance(mHouseId,mUId))
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simpleTitleView = ScaleTransitionPagerTitleView(context!!).apply {
                    minScale = 0.9f
                    setBoldText(true)
                    text = mTitleDataList[index]
                    textSize = 16f
                    normalColor = Color.parseColor("#333333")
                    // Normal and selected colors are the same, so the tabs do not differ by text
                    // color.
                    selectedColor = Color.parseColor("#333333")
                    setOnClickListener {
                        // Tapping a title is the only way to change pages, because swiping is
                        // turned off on the pager below.
                        binding.viewPager.currentItem = index
                    }
                }
                return simpleTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.2f)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // A transparent color keeps the line indicator invisible while it still tracks the
                // pages.
                indicator.setColors(Color.TRANSPARENT)
                return indicator
            }

        }

        binding.indicator.navigator = commonNavigator
        mAdapter = ViewPagerAdapter(this, fragmentList)

        binding.viewPager?.apply {
            // Disables swipe paging, leaving the title clicks as the only way to navigate.
            isUserInputEnabled = false
            // The pager does not save or restore its current page, so recreation starts again at
            // page 0.
            isSaveEnabled = false
            adapter = mAdapter
        }
        // ViewPager2 does not know about the MagicIndicator, so each callback is passed on by hand
        // to keep the tab strip in step.
        binding.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.onPageSelected(position)
                // The drawable is loaded on the IO dispatcher and applied on Main, because views
                // may only be changed on the UI thread. Page 0 shows bg3 and every other position
                // shows bg4.
                CoroutineScope(Dispatchers.IO).launch {
                    val drawable = AppCompatResources.getDrawable(this@LiveRoomLivingActivity,if(position == 0) R.mipmap.icon_live_living_bg3 else R.mipmap.icon_live_living_bg4)
                    withContext(Dispatchers.Main){
                        binding.imgBg.setImageDrawable(drawable)
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // Tapping the action bar's back icon closes the activity.
        binding.actionBar?.getBackIcon()?.setOnClickListener(NoMultiClickListener{
            finish()
        })
    }
}
