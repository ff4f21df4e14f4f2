/*
 * Hosts three chat pages in a ViewPager under a tab indicator: an ImUserListFragment with type
 * "1", the public chat fragment, and an ImUserListFragment with type "2". These match the titles
 * in mTitleDataList by position. The screen hides the standard title bar, uses a transparent
 * status bar and opens on the middle page.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.ImUserListFragment
import com.lanrenia.xiyuApp.fragment.PublicChatFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class PublicChatActivity : BaseSimpleActivity() {
    /**
     * Tab titles by index. The order must match fragmentList so each tab label sits over its own
     * page.
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf("萌新列表", "公聊大厅", "活跃列表")
    private var fragmentList = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IndicatorHolder(
            this,
            mTitleDataList,
            findViewById<TabLayout>(R.id.indicator),
            findViewById<ViewPager>(R.id.viewPager),
            "#FFFFFF",
            "#FFFFFF",
            null,
        ).bindIndicator4()
        fragmentList?.add(ImUserListFragment.getInstances("1"))
        fragmentList?.add(PublicChatFragment.getInstances())
        fragmentList?.add(ImUserListFragment.getInstances("2"))
        findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
            setAdapter(FragmentAdapter(fragmentList, supportFragmentManager))
            // Setting the limit to the page count (3) keeps all three fragments alive instead of
            // recreating them while swiping.
            offscreenPageLimit = fragmentList.size
        }
        // Index 1 selects the public chat hall as the starting page.
        findViewById<LiXinViewPager>(R.id.viewPager)?.currentItem = 1
        findViewById<AppCompatImageView>(R.id.finishBtn)?.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_public_chat
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

}
