/*
 * Diamond record screen with two tabs, income and expense. Each tab is a DiamondListFragment
 * created with type "1" or "2". IndicatorHolder binds the TabLayout to the pager, and
 * FragmentAdapter supplies the pages.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.DiamondListFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager

//钻石记录
class DiamondListActivity : BaseSimpleActivity(){


    /**
     * Titles are matched to fragments by position, so "收入" goes with type "1" and "支出" with type
     * "2".
     */
    private var mTitleDataList = arrayListOf("收入","支出")
    private var fragmentList = arrayListOf<Fragment>(DiamondListFragment.getInstances("1"), DiamondListFragment.getInstances("2"))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "钻石记录"
        IndicatorHolder(
            this, mTitleDataList, findViewById<TabLayout>(R.id.indicator),
            findViewById<LiXinViewPager>(R.id.viewPager)
        ).bindIndicator()
        findViewById<LiXinViewPager>(R.id.viewPager)?.let {
            it.adapter = FragmentAdapter(fragmentList, supportFragmentManager)
            // The limit equals the fragment count, which is 2, so neither tab's fragment is
            // dropped when switching tabs.
            it.offscreenPageLimit = fragmentList.size
        }
    }

    override fun getLayoutId() = R.layout.activity_diamond_list
}
