/*
 * Supplies the four top-level rank tabs to a ViewPager2 and creates one fragment type per
 * position, in the order contribution, popularity, house, guild.
 */
package com.lanrenia.xiyuApp.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanrenia.xiyuApp.live.ui.PlatformRankContributionFragment
import com.lanrenia.xiyuApp.live.ui.PlatformRankGuildFragment
import com.lanrenia.xiyuApp.live.ui.PlatformRankHouseFragment
import com.lanrenia.xiyuApp.live.ui.PlatformRankPopularityFragment

class RankViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // Fixed at four, which matches the four explicit branches in createFragment.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PlatformRankContributionFragment()
            1 -> PlatformRankPopularityFragment()
            2 -> PlatformRankHouseFragment()
            3 -> PlatformRankGuildFragment()
            else -> PlatformRankContributionFragment()
        }
    }

}
