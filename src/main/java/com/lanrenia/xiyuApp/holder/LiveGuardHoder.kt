/*
 * Shows a dialog fragment with two tabbed pages, each a LiveGuardFragment for the same room info,
 * told apart by the type argument "1" or "2". onCreateView inflates the layout. onViewCreated then
 * finds the pager and tab strip, binds them through IndicatorHolder with the two titles, attaches
 * the pages and jumps to the requested tab.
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
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean.LiveRoomInfoResult
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.LiveGuardFragment
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class LiveGuardHoder(activity: AppCompatActivity? = null,
                     private val liveInfoResult: LiveRoomInfoResult = LiveRoomInfoResult(),
                     private val position:Int = 0):BaseDiaogFragment(){
    private var viewPager:LiXinViewPager? = null
    private var indicator: TabLayout? = null
    /**
     * Titles pair with pages by index: the first title goes with the type "1" page and the second
     * with "2", so changing the order in one list needs the same change in the other.
     */
    private var mTitleDataList = arrayListOf("黄金守护","白银守护")
    val fragmentList = arrayListOf<Fragment>(LiveGuardFragment.getInstances("1",liveInfoResult),
        LiveGuardFragment.getInstances("2",liveInfoResult))
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(
            activity,
            R.layout.live_guard_layout, null
        )
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.viewPager)
        indicator = view.findViewById(R.id.indicator)
        IndicatorHolder(
            activity,
            mTitleDataList, indicator, viewPager,
            "#FFFFFF", "#FFFFFF", null,"#9B4EDC").bindIndicator3()
        viewPager?.adapter = FragmentAdapter(fragmentList, childFragmentManager)
        viewPager?.offscreenPageLimit = fragmentList.size
        // False jumps straight to the constructor's position with no scroll animation; the default
        // 0 opens the first tab.
        viewPager?.setCurrentItem(position,false)
    }

}
