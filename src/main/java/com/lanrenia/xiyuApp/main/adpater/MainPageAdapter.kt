/*
 * Serves a fixed list of ready-made fragments to a ViewPager2, with ids offset by 10000.
 */
package com.lanrenia.xiyuApp.main.adpater

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPageAdapter(
    fragmentActivity: FragmentActivity,
    val pages: List<Fragment> = emptyList()
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        if (position in pages.indices)
            // Returns the stored instance instead of creating a new one.
            return pages[position]
        else throw IllegalArgumentException("Invalid position: $position")
    }

    override fun containsItem(itemId: Long): Boolean {
        // The reverse of getItemId: id 10002 maps back to index 2, which is present when pages
        // holds at least three.
        val index = (itemId - 10000).toInt()
        return index in (0..<pages.size)
    }

    override fun getItemId(position: Int): Long {
        return position + 10000L
    }
}
