/*
 * Hosts the friends, attention and fans lists as three pages of a view pager, with an indicator
 * bar that shows their titles.
 */
package com.lanrenia.xiyuApp.msg.ui

import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentFrientMsgBinding

/**
 * 消息界面
 */
class FriendMsgFragment :BaseFragment<BaseEmptyViewModel, FragmentFrientMsgBinding>(R.layout.fragment_frient_msg,38){

    /**
     * Titles are listed in the same order as fragmentList below, so each label matches its page.
     */
    private val mTitleDataList = arrayListOf("好友", "关注", "粉丝")
    private val fragmentList = arrayListOf<Fragment>(
        MsgFriendListFragment(),
        AttentionMsgFragment(),
        FansMsgFragment()
    )

    override fun loadData() {
        super.loadData()
        val holder = IndicatorHolder2(mTitleDataList, binding.indicator, binding.viewPager, "#333333", "#FFFFFF", null)
        holder.bindIndicator4()

        binding.viewPager.apply {
            adapter = FragmentTabAdapter(fragmentList, childFragmentManager)
            // With three pages, a limit equal to the page count keeps every tab's fragment alive
            // while the user switches tabs.
            offscreenPageLimit = fragmentList.size
        }
    }

}
