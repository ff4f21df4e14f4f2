/*
 * Backs a ViewPager with a mutable fragment list and resumes only the visible fragment.
 * updateFragments replaces the list in place, and getItemPosition tells the pager which fragments
 * to drop.
 */
package com.lanrenia.baselib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(private val fragmentList: MutableList<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemPosition(obj: Any): Int {
        // Fragments no longer in the list report POSITION_NONE, so the pager removes their pages
        // after notifyDataSetChanged.
        return if (fragmentList.indexOf(obj) == -1)
            POSITION_NONE
        else
            POSITION_UNCHANGED
    }

    fun updateFragments(newFragments: List<Fragment>) {
        fragmentList.clear()
        fragmentList.addAll(newFragments)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong() + 30000
    }
}
