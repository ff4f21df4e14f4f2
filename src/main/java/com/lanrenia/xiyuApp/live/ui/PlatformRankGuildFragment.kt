/*
 * Builds the same tabbed ranking layout as the contribution screen, but the pager adapter is
 * created with the key "Guild" and the indicator uses a different gradient. initView wires a
 * CommonNavigator into binding.indicator and sets the adapter on binding.viewPager. Title taps
 * drive the pager, and pageChangeCallback relays pager movement back to the indicator, so the two
 * stay in step. onDestroyView detaches the callback that initView attached.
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

class PlatformRankGuildFragment : BaseFragment<LiveRoomContributionViewModel, FragmentLiveRoomContributionBinding>(
    R.layout.fragment_live_room_contribution, 74) {

    private lateinit var commonNavigator: CommonNavigator
    private var mAdapter: RankViewPagerPlatformAdapter? = null
    /**
     * The strip's tab count comes from this list, so there are three titles at positions 0, 1 and
     * 2.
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

            // Each title is inflated from simple_pager_title_layout and wrapped in a
            // CommonPagerTitleView. Selection turns its text white and deselection turns it grey.
            // The empty onLeave and onEnter mean there is no gradual color change while dragging
            // between pages.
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
                // Setting currentItem causes the pager to fire onPageSelected, and that callback
                // is what moves the highlight.
                commonPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            // The line is 60 dp2px units wide. Its height is the dp34 size minus twice
            // dp2px(context, 1), with half of it as the corner radius. Worked case: if dp34 gives
            // 68 px and one unit gives 2 px, the height is 64, the radius is 32, and yOffset
            // shifts the line by 2.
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
                // The toInt calls turn the Long-typed hex literals into the signed ARGB Ints used
                // as the gradient's two end colors.
                titleIndicator.colors = intArrayOf(0xFFFBED9D.toInt(), 0xFFFF8A64.toInt())
                return titleIndicator
            }
        }
        binding.indicator.navigator = commonNavigator
        // With no attached activity, mAdapter remains null and the pager is left without pages.
        activity?.let { mAdapter = RankViewPagerPlatformAdapter(it, "Guild") }
        // Disabling state saving stops the pager from restoring its own state, such as its last
        // page, when the view is recreated.
        binding.viewPager?.isSaveEnabled = false
        binding.viewPager?.adapter = mAdapter
        binding.viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * One instance serves every view created for this fragment. initView adds it to each new
     * pager, and onDestroyView removes it. Every method simply mirrors the pager event onto
     * binding.indicator.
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
     * The callback is removed before super.onDestroyView(), so the outgoing pager no longer holds
     * or calls it.
     */
    override fun onDestroyView() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }
}
