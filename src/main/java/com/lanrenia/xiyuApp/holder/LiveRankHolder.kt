/*
 * Shows a dialog fragment with two ranking pages for one live room, switched by tabs. Two
 * LiveCURankFragment instances, keyed "1" and "2" and given the same room info, are created along
 * with the holder. onViewCreated finds the pager and the tab bar, binds the tab titles to the
 * pager through IndicatorHolder, and then hands the pages to the pager's adapter.
 */
package com.lanrenia.xiyuApp.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.LiveCURankFragment
import com.lanrenia.xiyuApp.widget.LiXinViewPager

//榜单
class LiveRankHolder(activity: AppCompatActivity? = null,
                     private val liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult = LiveRoomInfoBean.LiveRoomInfoResult())
    : BaseDiaogFragment() {
    /**
     * Tab titles in page order: the first title labels the "1" page and the second labels the "2"
     * page.
     */
    private var mTitleDataList = arrayListOf<String>("实时榜", "上小时榜")
    private val fragmentList: ArrayList<Fragment> =
            arrayListOf(
                    LiveCURankFragment.getInstances("1",liveInfoResult),
                    LiveCURankFragment.getInstances("2",liveInfoResult))
    private var viewPager: LiXinViewPager? = null
    private var indicator: TabLayout? = null

    fun getFragmentList(): ArrayList<Fragment> {
        return fragmentList
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(activity, R.layout.live_rank_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.vp)
        indicator = view.findViewById(R.id.indicator)
        //指示器
        IndicatorHolder(activity, mTitleDataList, indicator, viewPager,
                "#FFFFFF", "#FFFFFF", inditorColor = "#9B4EDC")
                .bindIndicator4()
        viewPager?.let {
            it.adapter = FragmentAdapter(fragmentList, childFragmentManager)
            // Setting the limit to the page count (2) keeps both pages attached, so switching tabs
            // does not rebuild either ranking.
            it.offscreenPageLimit = fragmentList.size
        }
    }



}
