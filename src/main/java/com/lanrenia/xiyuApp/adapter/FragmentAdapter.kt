/*
 * Serves the pages of a list given once at construction; the page count is the list size.
 */
package com.lanrenia.xiyuApp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * ViewPager 的分页，只有当前页会 resume（BaseLazyFragment 据此懒加载）
 */
class FragmentAdapter(private val fragments: List<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The pager asks only for positions below getCount(), so the position indexes the list
     * directly.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
