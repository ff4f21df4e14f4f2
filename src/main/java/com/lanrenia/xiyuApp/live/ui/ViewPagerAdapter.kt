/*
 * Feeds a fixed list of fragments to a ViewPager2 through FragmentStateAdapter. The page count is
 * the list size, and page N shows the fragment at index N of the list given at construction.
 */
package com.lanrenia.xiyuApp.live.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 设置viewPager适配器
 */
class ViewPagerAdapter(fragmentManager: FragmentManager ,
                       lifecycle: Lifecycle ,
                       private val fragmentList : List<Fragment>) :
  FragmentStateAdapter(fragmentManager , lifecycle) {
  override fun getItemCount() = fragmentList.size

  override fun createFragment(position: Int) = fragmentList[position]

}
