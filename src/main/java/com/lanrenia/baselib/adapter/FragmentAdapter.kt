/*
 * Feeds a fixed list of fragments to a ViewPager2 owned by a host fragment. Position-based item
 * ids are paired with a containsItem check that maps each id back to a list index.
 */
package com.lanrenia.baselib.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentAdapter(fragment: Fragment, private val items: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

    // Item ids are positions offset by 20000
    override fun containsItem(itemId: Long): Boolean {
        // For example, id 20002 maps to index 2, and any id below 20000 gives a negative index,
        // which is rejected.
        val index = (itemId - 20000).toInt()
        return index in items.indices
    }

    override fun getItemId(position: Int): Long {
        return position.toLong() + 20000
    }
}
