/*
 * Shows two ranking pages as swipeable fragments with a tab indicator above them, opening on the
 * page given by the "index" extra. initData reads that index, and initView builds the navigator,
 * the tab titles and the pager. The indicator is kept in step with the pager by forwarding every
 * scroll, selection and scroll-state callback to it. A tap on a title only moves the pager, and
 * the pager's callbacks then move the indicator, so the pager decides the current page.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.ScaleTransitionPagerTitleView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityLevelBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class LevelActivity : BaseActivity<BaseEmptyViewModel, ActivityLevelBinding>(R.layout.activity_level, 168) {
    /**
     * Titles are matched to fragmentList by position, so both lists must keep the same length and
     * order. The navigator's tab count comes from this list.
     */
    private var mTitleDataList = arrayListOf("人气榜", "财富榜")
    private var index = 0
    private var fragmentList = ArrayList<Fragment>()
    private lateinit var commonNavigator: CommonNavigator
    private lateinit var mAdapter: ViewPagerAdapter
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }
    override fun initData() {
        super.initData()
        setImmersiveStatusBar()
        setStatusBarTextWhite()

        // Defaults to 0, the first page, when the caller passes no index.
        index = intent.getIntExtra("index", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The order must match mTitleDataList: position 0 is PopularityFragment and position 1 is
        // WealthFragment.
        fragmentList= arrayListOf( PopularityFragment(), WealthFragment())
        commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter(){
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            // The index parameter shadows the field of the same name, so each title's click jumps
            // to that title's own position, not the page passed in the intent.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // Throws if the navigator passes a null context.
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context!!)
                simplePagerTitleView.minScale=0.9f
                simplePagerTitleView.isBoldText=true
                simplePagerTitleView.text = mTitleDataList[index]
                simplePagerTitleView.textSize=16f
                // Normal and selected colors are both white, so color alone does not mark the
                // selected tab.
                simplePagerTitleView.normalColor = Color.parseColor("#ffffff")
                simplePagerTitleView.selectedColor = Color.parseColor("#ffffff")
                simplePagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(1.2f)
                linePagerIndicator.mode = 2
                linePagerIndicator.setColors(Color.WHITE)
                return linePagerIndicator
            }
        })
        binding.indicator.navigator = commonNavigator

        mAdapter = ViewPagerAdapter(this, fragmentList)
        binding.viewPager?.apply {
            // With state saving off, the pager does not restore its own position after recreation,
            // so the start page always comes from the index set below.
            isSaveEnabled = false
            adapter = mAdapter
            currentItem = index
        }

        // The page-change callback is registered only after currentItem is set, so it never
        // reports the initial page. This call selects that page on the indicator directly.
        binding.indicator.onPageSelected(index)
        binding.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Forwarding the offsets lets the indicator line slide during a drag instead of
                // jumping when the page settles.
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.indicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
