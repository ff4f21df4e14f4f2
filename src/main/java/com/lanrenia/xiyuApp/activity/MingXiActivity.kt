/*
 * Shows a single-tab detail screen: a pager with one ZuanMingXiFragment created with the argument
 * "2", labelled by the one title in mTitleDataList, under the toolbar title set in onCreate.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.ZuanMingXiFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class MingXiActivity : BaseSimpleActivity() {
    /**
     * Title for the only page; it must stay the same length as fragmentList because both describe
     * the same pages.
     */
    private val mTitleDataList = arrayListOf("彩钻明细")
    //初始化Fragment
    private val fragmentList = arrayListOf<Fragment>(
        ZuanMingXiFragment.getInstances("2")
    )
    override fun getLayoutId(): Int {
        return R.layout.activity_mingxi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
       getToolbarTitle()?.text ="收益明细"
        // Here the indicator is bound before the pager gets its adapter.
        IndicatorHolder(
            this,
            mTitleDataList,
            findViewById<TabLayout>(R.id.indicator),
            findViewById<LiXinViewPager>(R.id.viewPager),
            "#2C2C2C",
            "#9A9A9A",
            null
        ).bindIndicator1009()

        findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
            adapter = FragmentAdapter(fragmentList, supportFragmentManager)
            // With one fragment the limit evaluates to 1.
            offscreenPageLimit = fragmentList.size
        }
    }

}
