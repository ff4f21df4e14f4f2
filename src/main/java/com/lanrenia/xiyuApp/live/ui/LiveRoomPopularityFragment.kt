/*
 * Holds a nested day and week ranking pager inside the live room's popularity tab. getInstance
 * packs the room and user ids into the fragment arguments, and initData reads them back under the
 * same keys. initView then creates two child fragments, one per period, and a tab strip whose
 * selected title sits on a gradient pill. A page-change callback keeps that strip in step with the
 * pager. Unlike the host activity's pager, swiping between the two periods is left enabled here.
 */
package com.lanrenia.xiyuApp.live.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.widget.GradientLinePagerIndicator
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveRoomPopularityBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomPopularityViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class LiveRoomPopularityFragment : BaseFragment<LiveRoomPopularityViewModel,FragmentLiveRoomPopularityBinding>(R.layout.fragment_live_room_popularity, 76) {
    /**
     * Stays null if the fragment has no activity when initView runs, and the pager then gets no
     * adapter.
     */
    private var mAdapter: ViewPagerAdapter? = null
    private lateinit var commonNavigator: CommonNavigator
    private var mTitleDataList: MutableList<String> = arrayListOf("日榜","周榜")
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Null when the argument is absent. initView substitutes an empty string before handing it to
     * the children.
     */
    private var mHouseId:String? = null
    private var mUId:String? = null
    companion object{
        /**
         * 获取实例
         * @param mId 房间id
         * @param mUserId 用户id
         */
        fun getInstance(mId:String?,mUserId:String?): Fragment {
            // The keys "houseId" and "uid" must match the ones read in initData.
            val bundle = Bundle()
            bundle.putString("houseId", mId)
            bundle.putString("uid", mUserId)
            val fragment = LiveRoomPopularityFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        mHouseId = arguments?.getString("houseId")
        mUId = arguments?.getString("uid")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Index 0 is the day list and index 1 the week list, matching the order of mTitleDataList.
        fragmentList.add(LiveRoomChildPopularityFragment.getInstances("day",mHouseId?:"",mUId?:""))
        fragmentList.add(LiveRoomChildPopularityFragment.getInstances("week",mHouseId?:"",mUId?:""))
        // Rounded white backdrop that sits behind the indicator pill and the titles.
        binding.indicator?.setBackgroundResource(R.drawable.shape_white_round_25)
        commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleDataList.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val vocTitleView = CommonPagerTitleView(context)
                // The title layout is inflated without a parent, then wrapped by setContentView so
                // the container can report selection changes.
                val  inflate = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout,null)
                val simpleTitleView = inflate.findViewById<TextView>(R.id.tvSelectName).apply {
                    text = mTitleDataList[index]
                }
                vocTitleView.setContentView(inflate)
                vocTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener{
                    // The selected title turns white, presumably to read on the pink pill, and the
                    // deselected one turns gray.
                    override fun onSelected(index: Int, totalCount: Int) {
                        simpleTitleView.setTextColor(Color.WHITE)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        simpleTitleView.setTextColor(Color.parseColor("#999999"))
                    }

                    // onEnter and onLeave do nothing, so the color changes all at once on
                    // selection instead of fading during a drag.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                }
                vocTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index

                }

                return vocTitleView
            }
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = GradientLinePagerIndicator(context)
                val lineHeight = context?.resources?.getDimension(R.dimen.dp34)
                val marginTop = AppUtil.dp2px(context!!, 1)
                // leave a margin of marginTop above and below the line
                val height = lineHeight?.minus(marginTop*2)
                indicator.mode = 2
                indicator.lineWidth = AppUtil.dp2px(context, 62).toFloat()
                indicator.lineHeight = height!!
                // A radius of half the height gives fully rounded ends.
                indicator.roundRadius = height / 2
                indicator.yOffset = marginTop.toFloat()
                // The hex literals exceed Int.MAX_VALUE and so are Long; toInt() keeps the same
                // ARGB bits as an Int color.
                indicator.colors = intArrayOf(0xFFFF4D89.toInt(),0xFFFF82BE.toInt())
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        activity?.let {
            // Using childFragmentManager and this fragment's lifecycle ties the child pages to
            // this fragment, not to the activity.
            mAdapter = ViewPagerAdapter(childFragmentManager, lifecycle, fragmentList)
        }
        binding.viewPager?.apply {
            // The pager does not restore its selected page, so it returns to the day list after
            // recreation.
            isSaveEnabled = false
            adapter = mAdapter
        }
        // The pager reports scroll, selection and state changes to the indicator manually, since
        // the two widgets are not linked otherwise.
        binding.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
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
        })
    }
}
