/*
 * Shows a platform ranking as swipeable pages: a MagicIndicator tab strip sits above a ViewPager2
 * whose pages come from RankViewPagerPlatformAdapter, chosen by rankTag. The tab titles, tab count
 * and indicator gradient come from the constructor, and subclasses pass their own values. The
 * pager and the tabs stay in step both ways: tapping a title sets the pager's current item, and
 * pageChangeCallback forwards every pager event to the indicator. That callback is registered at
 * the end of initView and removed in onDestroyView.
 */
package com.lanrenia.xiyuApp.live.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.widget.GradientLinePagerIndicator
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveRoomContributionBinding
import com.lanrenia.xiyuApp.live.adapter.RankViewPagerPlatformAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomContributionViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 平台人气榜：日/周/月三页，布局与贡献榜相同；[rankTag] 交给 RankViewPagerPlatformAdapter 选择榜单
 */
open class PlatformRankPopularityFragment(
    private val rankTag: String = "Popularity",
    private val mTitleDataList: List<String> = listOf("日榜", "周榜", "月榜"),
    private val lineColors: IntArray = intArrayOf(0xFFFFA3C4.toInt(), 0xFFFF6FA0.toInt())
) : BaseFragment<LiveRoomContributionViewModel, FragmentLiveRoomContributionBinding>(R.layout.fragment_live_room_contribution, 74) {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The rounded white background goes behind the whole tab strip, and the gradient indicator
        // line is drawn on top of it.
        binding.indicator.setBackgroundResource(R.drawable.shape_white_round_25)
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The number of tabs is the number of titles, which should match the page count
            // RankViewPagerPlatformAdapter gives for the same rankTag.
            override fun getCount(): Int = mTitleDataList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // The title layout is inflated without a parent, so its root layout params are not
                // applied. CommonPagerTitleView then sizes it as its content view.
                val view = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
                val tvSelectName = view.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName.text = mTitleDataList[index]
                titleView.setContentView(view)
                // Only selection changes recolour the text: white when selected, #999999
                // otherwise. Scroll progress does not fade between the two colours.
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) = tvSelectName.setTextColor(Color.WHITE)
                    override fun onDeselected(index: Int, totalCount: Int) = tvSelectName.setTextColor(Color.parseColor("#999999"))
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }
                // Setting currentItem fires pageChangeCallback, so the indicator moves through the
                // same path as a swipe.
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

            // The line is 2 × 1dp shorter than the dp34 dimension and is moved down by 1dp. For
            // example, at 2px per dp with a 68px dimension: radian 64, roundRadius 32, yOffset 2.
            // A null context throws at context!!.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val size = context?.resources?.getDimension(R.dimen.dp34)
                val roundSize = AppUtil.dp2px(context!!, 1)
                val radian = size?.minus(2 * roundSize)
                return GradientLinePagerIndicator(context).apply {
                    mode = 2
                    lineWidth = AppUtil.dp2px(context, 60).toFloat()
                    lineHeight = radian!!
                    roundRadius = radian / 2
                    yOffset = roundSize.toFloat()
                    colors = lineColors
                }
            }
        }
        binding.indicator.navigator = commonNavigator
        // The pager does not save or restore its own state, so its current page is not brought
        // back from saved state when the view is recreated.
        binding.viewPager.isSaveEnabled = false
        // If there is no activity, the adapter stays null and the pager shows no pages.
        binding.viewPager.adapter = activity?.let { RankViewPagerPlatformAdapter(it, rankTag) }
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * This is a property initializer, so it runs when the fragment is constructed. It therefore
     * exists before initView registers it, even though it is declared later.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = binding.indicator.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = binding.indicator.onPageScrollStateChanged(state)
    }

    /**
     * The callback is removed before super.onDestroyView so that binding is still usable here.
     */
    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
