/*
 * A dialog fragment with two tabs, chat and friends, each showing a fragment inside a ViewPager.
 * onCreateView inflates the layout; onViewCreated links the tab titles to the pager through
 * IndicatorHolder and then attaches the page adapter.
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
import com.lanrenia.xiyuApp.fragment.BaseDiaogFragment
import com.lanrenia.xiyuApp.fragment.FriendMsgFragment
import com.lanrenia.xiyuApp.fragment.LiveChatFragment
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class LiveChatHolder(activity: AppCompatActivity? = null) : BaseDiaogFragment() {

    private var viewPager: LiXinViewPager? = null
    private var mTitleDataList: ArrayList<String> = arrayListOf("聊天", "好友")
    /**
     * These pages are created when the holder is constructed, and their order must match
     * mTitleDataList so each tab title lines up with its page.
     */
    private var fragmentList: ArrayList<Fragment> = arrayListOf(LiveChatFragment.getInstances(), FriendMsgFragment())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(activity, R.layout.fragment_msg_layout2, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabLayout = view.findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = view.findViewById<LiXinViewPager>(R.id.viewPager)

        val indicatorHolder = IndicatorHolder(context, mTitleDataList, tabLayout, viewPager, "#333333", "#999999", null)
        indicatorHolder.bindIndicator1004()

        // childFragmentManager is used because the pages are nested inside this dialog fragment.
        viewPager?.adapter = FragmentAdapter(fragmentList, childFragmentManager)
        viewPager?.let {
            // The limit equals the page count, which is two here, so both pages stay alive when
            // switching tabs.
            it.offscreenPageLimit = fragmentList.size
        }

    }


}
