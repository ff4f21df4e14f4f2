/*
 * Shows a three-tab ranking screen: a MagicIndicator strip above a ViewPager2 whose pages come
 * from a RankViewPagerPlatformAdapter created with the key "Contribution". initView builds a
 * CommonNavigator that supplies one title view per entry in mTitleDataList plus a rounded gradient
 * highlight, then attaches the navigator and the pager adapter. The two widgets stay in step both
 * ways: tapping a title sets the pager's current item, and pageChangeCallback forwards every pager
 * scroll, selection and state change to the indicator. The callback is registered in initView and
 * removed in onDestroyView.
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

class PlatformRankContributionFragment : BaseFragment<LiveRoomContributionViewModel, FragmentLiveRoomContributionBinding>(
    R.layout.fragment_live_room_contribution, 74) {

    private lateinit var commonNavigator: CommonNavigator
    private var mAdapter: RankViewPagerPlatformAdapter? = null
    /**
     * getCount returns this list's size, so the strip has three titles and getTitleView receives
     * indexes 0 to 2.
     */
    private var mTitleDataList = arrayListOf("日榜","周榜","月榜")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.indicator.setBackgroundResource(R.drawable.shape_white_round_25)
        commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            // Builds each tab from simple_pager_title_layout. The captured TextView is what the
            // listener recolors: white when selected, grey otherwise. onLeave and onEnter are
            // empty, so the color switches at once instead of blending during a swipe.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val view =
                    LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
                val tvSelectName = view.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName.text = mTitleDataList[index]
                commonPagerTitleView.setContentView(view)
                commonPagerTitleView.onPagerTitleChangeListener = object :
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
                        leftToRight: Boolean,
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean,
                    ) {
                    }
                }
                // A tap only moves the pager; the indicator then follows through
                // pageChangeCallback rather than being updated here.
                commonPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            // The highlight height is the dp34 dimension less one dp2px(context, 1) at the top and
            // at the bottom, and the corner radius is half that height so the ends are fully
            // round. For example, if dp34 resolves to 68 px and dp2px(context, 1) returns 2, the
            // height is 68 - 4 = 64, the radius is 32 and the y offset is 2.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val size = context?.resources?.getDimension(R.dimen.dp34)
                val roundSize = AppUtil.dp2px(context!!, 1)
                val radian = size?.minus(2 * roundSize)
                val titleIndicator = GradientLinePagerIndicator(context)
                titleIndicator.mode = 2
                titleIndicator.lineWidth = AppUtil.dp2px(context, 60).toFloat()
                titleIndicator.lineHeight = radian!!
                titleIndicator.roundRadius = radian / 2
                titleIndicator.yOffset = roundSize.toFloat()
                // These hex literals exceed Int's positive range, so Kotlin types them as Long;
                // toInt keeps the same 32 bits as the ARGB Int the gradient expects.
                titleIndicator.colors = intArrayOf(0xFF92BAFB.toInt(), 0xFF8C93FD.toInt())
                return titleIndicator
            }
        }
        binding.indicator.navigator = commonNavigator
        // mAdapter stays null when the fragment has no activity, and the pager then gets no
        // adapter and shows no pages.
        activity?.let { mAdapter = RankViewPagerPlatformAdapter(it, "Contribution") }
        // The pager keeps no saved state of its own, so a recreated view does not restore the
        // previous page through the view hierarchy.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = mAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Because this is a property, it exists from construction, and the same instance is registered
     * in initView and unregistered in onDestroyView. It reads binding only when a pager event
     * fires, and each handler passes its arguments on unchanged.
     */
    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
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
    }

    /**
     * Unregistering before the superclass call makes the pager of the view being destroyed drop
     * this callback. A later initView registers it again on the new pager.
     */
    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
