/*
 * Shows one room's ranking as three swipeable pages. Each page is a LiveRoomRankingFragment built
 * from the room id in the launching intent and a period key of hour, day or week. initData must
 * run before initView, because the fragments are created from mHouseId. A MagicIndicator
 * CommonNavigator draws the tab titles and a gradient line under the selected one. Tapping a title
 * sets the ViewPager2 page, and a page-change callback passes scroll, selection and state events
 * back to the indicator so the two stay in step.
 */
package com.lanrenia.xiyuApp.live.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.widget.GradientLinePagerIndicator
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityLiveRoomRankingBinding
import com.lanrenia.xiyuApp.live.model.LiveRankingViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class LiveRoomRankingActivity : BaseActivity<LiveRankingViewModel, ActivityLiveRoomRankingBinding>(
    R.layout.activity_live_room_ranking,
    71
) {

    /**
     * Room id from the intent extra "houseId". It is null when the extra is absent, and the
     * fragments then receive an empty string.
     */
    private var mHouseId: String? = null

    /**
     * Tab titles. Entry i must match the i-th fragment added in initView, because getCount uses
     * this array's size while the pager uses fragmentList.
     */
    private val mTitleDataList =
        arrayOf("小时榜", "日榜 ", "周榜 ")

    /**
     * Filled once in initView in hour, day, week order and passed to ViewPagerAdapter.
     */
    private val fragmentList = ArrayList<Fragment>()

    private lateinit var mAdapter: ViewPagerAdapter

    private lateinit var commonNavigator: CommonNavigator

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }


    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Read here because initView needs the id when it builds the fragments.
        mHouseId = intent.getStringExtra("houseId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Each fragment gets its period key and the room id; a missing id becomes an empty string.
        fragmentList.add(LiveRoomRankingFragment.getInstances("hour",mHouseId?:""))
        fragmentList.add(LiveRoomRankingFragment.getInstances("day",mHouseId?:""))
        fragmentList.add(LiveRoomRankingFragment.getInstances("week",mHouseId?:""))

        binding.indicator?.setBackgroundResource(R.drawable.shape_white_round_25)
        commonNavigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitleDataList.size
                }


                // Builds a new title view for each tab from simple_pager_title_layout. The
                // listener sets the text to white when selected and to grey #999999 otherwise.
                // onLeave and onEnter are empty, so the colour changes only on selection and does
                // not blend during a swipe.
                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    val simplePagerTitleView = CommonPagerTitleView(context)
                    val layout = LayoutInflater.from(this@LiveRoomRankingActivity)
                        .inflate(R.layout.simple_pager_title_layout, null)
                    val tvSelectName = layout.findViewById<TextView>(R.id.tvSelectName)
                    tvSelectName.text = mTitleDataList[index]
                    simplePagerTitleView.setContentView(layout)
                    simplePagerTitleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvSelectName.setTextColor(Color.WHITE)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvSelectName.setTextColor(Color.parseColor("#999999"))
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                    })
                    // The captured index makes a tap select the matching page. That change reaches
                    // the indicator through the page-change callback below.
                    simplePagerTitleView.setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                    return simplePagerTitleView
                }

                // The line is 62dp wide, as tall as dp34 minus 2dp, and sits 1dp from the bottom.
                // For example, if dp34 is 34dp, the line is 32dp high with a 16dp corner radius,
                // which gives a pill shape inside the rounded background.
                override fun getIndicator(context: Context?): IPagerIndicator {
                    val indicator = GradientLinePagerIndicator(context)
                    val dp34 = context?.resources?.getDimension(R.dimen.dp34)
                    val dp1 = AppUtil.dp2px(context!!, 1)
                    // line fills the indicator height minus 1dp on top and bottom
                    val lineHeigth = dp34?.minus(dp1 * 2)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = AppUtil.dp2px(context, 62).toFloat()
                    indicator.lineHeight = lineHeigth!!
                    indicator.roundRadius = lineHeigth / 2
                    indicator.yOffset = dp1.toFloat()
                    // Two opaque ARGB colours that GradientLinePagerIndicator uses for its line.
                    indicator.colors = intArrayOf(
                        0xFF9FE3FF.toInt(),
                        0xFF0498FF.toInt()
                    )
                    return indicator
                }
            }
        }

        binding.indicator.navigator = commonNavigator
        // The pager does not save or restore its own state, and initView builds the fragment list
        // again each time.
        binding.viewPager?.isSaveEnabled = false
        mAdapter = ViewPagerAdapter(this, fragmentList)
        binding.viewPager?.adapter = mAdapter
        // The indicator only follows the pager through this forwarding. Taps also just change the
        // pager, so without it the line and titles would never move.
        binding.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.indicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // The back icon closes the activity.
        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
    }

}
