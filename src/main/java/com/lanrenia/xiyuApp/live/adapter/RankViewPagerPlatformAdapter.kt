/*
 * Builds the period sub-tabs for one rank category chosen by tag, and every page is a
 * PlatformRankChildContributionFragment made from a period key plus that same tag. "Hours" gets
 * four pages (hour, day, week, month), and every other tag gets three (day, week, month).
 * getItemCount and createFragment must agree on this split so that each position maps to a
 * distinct period.
 */
package com.lanrenia.xiyuApp.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanrenia.xiyuApp.live.ui.PlatformRankChildContributionFragment

class RankViewPagerPlatformAdapter(activity: FragmentActivity, private val tag: String) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // Each non-"Hours" case returns 3, and an unknown tag falls through to the final return of
        // 3, so only "Hours" changes the count.
        when (tag){
            "Contribution" -> {
                return 3
            }
            "Popularity"->{
                return 3
            }
            "Guild"->{
                return 3
            }
            "Hours"->{
                return 4
            }
            else -> {

            }
        }
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // The tag comparison is exact and case-sensitive, so "hours" would take the three-page
        // branch.
        if(tag== "Hours"){
            return when (position) {
                0 -> {
                    PlatformRankChildContributionFragment.getInstances("hour",tag)
                }
                1 -> {
                    PlatformRankChildContributionFragment.getInstances("day",tag)
                }
                2 -> {
                    PlatformRankChildContributionFragment.getInstances("week",tag)
                }
                3 -> {
                    PlatformRankChildContributionFragment.getInstances("month",tag)
                }
                else->{
                    PlatformRankChildContributionFragment.getInstances("hour",tag)
                }
            }
        }else{
            return when (position) {
                0 -> {
                    PlatformRankChildContributionFragment.getInstances("day",tag)
                }
                1 -> {
                    PlatformRankChildContributionFragment.getInstances("week",tag)
                }
                2 -> {
                    PlatformRankChildContributionFragment.getInstances("month",tag)
                }
                else->{
                    // This fallback repeats the first page's period, as the "Hours" branch does
                    // with "hour".
                    PlatformRankChildContributionFragment.getInstances("day",tag)
                }
            }
        }

    }

}
