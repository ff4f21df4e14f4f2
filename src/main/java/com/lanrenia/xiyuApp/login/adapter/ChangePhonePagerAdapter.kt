/*
 * Hands ViewPager2 the caller's fragments list, one page per entry. It returns the stored instance
 * for each position instead of creating a new one.
 */
package com.lanrenia.xiyuApp.login.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 换绑手机号的步骤页
 */
class ChangePhonePagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
