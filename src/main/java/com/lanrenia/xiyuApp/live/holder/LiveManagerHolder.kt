/*
 * Shows a bottom dialog 70% of the screen tall, with tabs over a ViewPager2 of
 * LiveManagerUserFragment pages. When isOwner() returns "1", there are three pages (types "1",
 * "2", "3"); otherwise there are two (types "2", "3"). The same check picks both the fragment list
 * and the title list, so tab titles line up by position. Each newly selected page calls reRequest
 * on the fragment. dismiss() detaches the mediator, callback and adapter before the window closes.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.ui.LiveManagerUserFragment

class LiveManagerHolder @JvmOverloads constructor(
    private val activity: FragmentActivity,
    private val liveInfoResult: RoomDetailsBean?,
    themeResId: Int = R.style.BaseBottomDialog
) : Dialog(activity, themeResId) {

    private var viewPager: ViewPager2? = null


    /**
     * Titles match the page types by index: "1", "2", "3" here, and "2", "3" in mTitleDataList2.
     */
    private var mTitleDataList: List<String> = listOf("管理员", "黑名单", "在线列表")
    private var mTitleDataList2: List<String> = listOf("黑名单", "在线列表")

    private val fragmentList: MutableList<Fragment> = ArrayList()
    private val fragmentList2: MutableList<Fragment> = ArrayList()

    private lateinit var adapter: ViewPagerAdapter

    private var tabLayoutMediator: TabLayoutMediator? = null

    // 持有回调引用
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Starting at -1 makes the first selection of page 0 load its data.
        private var lastPosition = -1
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position != lastPosition) {
                lastPosition = position
                triggerLoadData(position)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.live_rank_layout, null)
        setContentView(view)

        val dialogWindow = window ?: return
        val lp = dialogWindow.attributes
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Example: 2400 px of screen height gives a 1680 px dialog.
        val dialogHeight = (screenHeight * 0.7).toInt()

        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = dialogHeight
        // Clearing the decor padding lets MATCH_PARENT reach both screen edges.
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        dialogWindow.attributes = lp
        initView(view)
    }

    private fun initView(view: View) {
        viewPager = view.findViewById(R.id.viewPager)
        val layout1 = view.findViewById<TabLayout>(R.id.indicator)

        initFragmentList()

        // For non-owners fragmentList stays empty, so this choice must use the same isOwner() test
        // as initFragmentList.
        val currentFragmentList =
            if (liveInfoResult?.userStatus?.isOwner() == "1") fragmentList else fragmentList2

        adapter = ViewPagerAdapter(activity, currentFragmentList)

        // The pager's state is not saved or restored with the window's view hierarchy.
        viewPager?.isSaveEnabled = false
        viewPager?.adapter = adapter

        tabLayoutMediator = TabLayoutMediator(layout1, viewPager!!) { tab, position ->
            val titles = if (liveInfoResult?.userStatus?.isOwner() == "1") mTitleDataList else mTitleDataList2
            tab.text = titles[position]
        }
        tabLayoutMediator?.attach()

        // Keeping every page off-screen avoids rebuilding the fragments when switching tabs.
        viewPager?.offscreenPageLimit = currentFragmentList.size

        viewPager?.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun initFragmentList() {
        fragmentList.clear()
        fragmentList2.clear()

        if (liveInfoResult?.userStatus?.isOwner() == "1") {
            fragmentList.add(LiveManagerUserFragment.getInstances("1", liveInfoResult))
            fragmentList.add(LiveManagerUserFragment.getInstances("2", liveInfoResult))
            fragmentList.add(LiveManagerUserFragment.getInstances("3", liveInfoResult))
        }
        fragmentList2.add(LiveManagerUserFragment.getInstances("2", liveInfoResult))
        fragmentList2.add(LiveManagerUserFragment.getInstances("3", liveInfoResult))
    }

    private fun triggerLoadData(position: Int) {
        // The cast holds as long as the adapter returns one of the fragments added by
        // initFragmentList, which are all LiveManagerUserFragment.
        val targetFragment = adapter.createFragment(position)
        (targetFragment as LiveManagerUserFragment).reRequest()
    }

    override fun dismiss() {
        // 手动解绑，释放内存
        tabLayoutMediator?.detach()
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager?.adapter = null // 切断与 Adapter 联系
        viewPager = null          // 释放引用
        fragmentList.clear()      // 清理列表
        fragmentList2.clear()
        // From here on viewPager is null, so setup relies on onCreate running again.
        super.dismiss()
    }
}
