/*
 * Shows a room's contribution ranking in three tabs, day, week and all time, each a
 * LiveRoomChildContributionFragment for the same house and user ids. getInstance packs the ids
 * into arguments, initData reads them back, and initView builds the pages from them, so it relies
 * on initData having run first. A MagicIndicator CommonNavigator draws the tab titles from
 * mTitleDataList, and tapping a title sets the ViewPager2 item. A page change callback forwards
 * scroll and selection events back to the indicator, which keeps the tab strip and the pager in
 * step. Titles and fragments are matched purely by index.
 */
package com.lanrenia.xiyuApp.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.widget.GradientLinePagerIndicator
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveRoomContributionBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomContributionViewModel

import java.util.ArrayList

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 *    @description: 房间里贡献榜
 */

class LiveRoomContributionFragment :
    BaseFragment<LiveRoomContributionViewModel, FragmentLiveRoomContributionBinding>(
        R.layout.fragment_live_room_contribution,
        74
    ) {

    private var commonNavigator: CommonNavigator? = null
    private var mAdapter: ViewPagerAdapter? = null
    private var mHouseId: String? = null
    private var mUId: String? = null

    /**
     * The navigator's count comes from this list while the pager's count comes from fragmentList,
     * so both must keep the same length and order.
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf("日榜", "周榜", "总榜")
    private var fragmentList: ArrayList<Fragment> = ArrayList()

    override fun initData() {
        super.initData()
        mHouseId = arguments?.getString("houseId")
        mUId = arguments?.getString("uid")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing id is passed on as "". The order of these calls gives the order of the tabs:
        // day, week, then all time.
        fragmentList.add(LiveRoomChildContributionFragment.getInstances("day", mHouseId?:"",mUId?:""))
        fragmentList.add(LiveRoomChildContributionFragment.getInstances("week", mHouseId?:"",mUId?:""))
        fragmentList.add(LiveRoomChildContributionFragment.getInstances("alltime", mHouseId?:"",mUId?:""))
        binding.indicator?.setBackgroundResource(R.drawable.shape_white_round_25)
        commonNavigator = CommonNavigator(context)
        commonNavigator!!.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // Inflating with a null parent means the layout params on the XML root are
                // ignored; the title view sizes its content itself.
                @SuppressLint("InflateParams") val customLayout = LayoutInflater.from(context)
                    .inflate(R.layout.simple_pager_title_layout, null)
                val tvSelectName = customLayout.findViewById<TextView>(R.id.tvSelectName)
                tvSelectName.text = mTitleDataList[index]
                commonPagerTitleView.setContentView(customLayout)
                // Only the selected and deselected states change the colour, white versus grey;
                // the empty onLeave and onEnter mean there is no gradual colour blend while
                // swiping.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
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
                    }

                // A tap only moves the pager; the indicator then catches up through the pager's
                // callback registered below.
                commonPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator =
                    GradientLinePagerIndicator(context)
                // The indicator height is dp34 minus 2dp, leaving a 1dp gap at the top and bottom.
                // For example, at density 3 it is 102 - 6 = 96px with a radius of 48px, which
                // gives a fully rounded pill.
                val height = context!!.resources.getDimension(R.dimen.dp34) - AppUtil.dp2px(
                    context,
                    1
                ) * 2
                // MODE_EXACTLY draws the line at the fixed lineWidth of 60dp whatever the width of
                // the title text.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = AppUtil.dp2px(context, 60).toFloat()
                linePagerIndicator.lineHeight = height
                linePagerIndicator.roundRadius = height / 2
                // This 1dp offset matches the 1dp taken off each edge of the height, which centres
                // the pill vertically.
                linePagerIndicator.yOffset = AppUtil.dp2px(context, 1).toFloat()
                // Two opaque ARGB colours are handed to the custom indicator.
                linePagerIndicator.colors = intArrayOf(
                    0xFF3291FF.toInt(),
                    0xFF74B9FF.toInt()
                )
                return linePagerIndicator
            }

        }

        binding.indicator.navigator = commonNavigator

        // The adapter is built only while the fragment is attached to an activity; otherwise
        // mAdapter stays null and the pager gets no adapter.
        activity?.let {
            mAdapter = ViewPagerAdapter(it, fragmentList)
        }

        // The pager does not save or restore its own instance state, so after recreation it starts
        // again from the first tab.
        binding.viewPager?.isSaveEnabled = false
        binding.viewPager?.adapter = mAdapter

        // ViewPager2 does not drive MagicIndicator by itself, so each scroll, selection and state
        // change is passed on by hand.
        binding.viewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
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

    companion object {
        /**
         * Ids are carried in the arguments Bundle under "houseId" and "uid", which are the keys
         * initData reads.
         */
        fun getInstance(mId: String,mUserId:String): Fragment {
            val bundle = Bundle()
            bundle.putString("houseId",mId)
            bundle.putString("uid",mUserId)
            val mFragment = LiveRoomContributionFragment()
            mFragment.arguments = bundle
            return mFragment
        }
    }




}
