/*
 * Invite dialog with three tabbed lists over a ViewPager2. onCreateView inflates the layout and
 * finds the pager and tab strip; onViewCreated then builds one GameYaoqingFragment per tab, types
 * "1" to "3", each given the game type and room id. A TabLayoutMediator links tabs to pages,
 * taking each tab's title from mTitleDataList by position. The pager adapter is built from the
 * activity passed to the constructor.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseDiaogFragment
import com.lanrenia.xiyuApp.R

/**
 * 邀请好友弹窗。
 */
class YaoqingHaoyouDialogFragment(
    private val activity: AppCompatActivity?,
    private val gameType: String,
    private val roomId: String,
) : BaseDiaogFragment() {

    private var viewPager: ViewPager2? = null
    private var mTabAdapter: ViewPagerAdapter? = null
    private var indicator: TabLayout? = null

    /**
     * Order must match fragmentList: the title at position 0 pairs with type "1", position 1 with
     * "2", position 2 with "3".
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf("关注", "粉丝", "好友")
    private val fragmentList = ArrayList<Fragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = View.inflate(activity, R.layout.fragment_game_yaoqing, null)
        viewPager = view.findViewById(R.id.viewPager)
        // State saving is turned off for the pager, so its page position is not restored with the
        // view hierarchy.
        viewPager?.isSaveEnabled = false
        indicator = view.findViewById(R.id.indicator)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first so that a recreated view does not append three more pages to the list this
        // instance keeps.
        fragmentList.clear()
        fragmentList.add(GameYaoqingFragment.getInstances("1", gameType, roomId))
        fragmentList.add(GameYaoqingFragment.getInstances("2", gameType, roomId))
        fragmentList.add(GameYaoqingFragment.getInstances("3", gameType, roomId))

        // The adapter is created and set only when a host activity was supplied.
        activity?.let {
            mTabAdapter = ViewPagerAdapter(it, fragmentList)
            viewPager?.adapter = mTabAdapter
        }

        // Both views are asserted non-null; onCreateView assigns them before this runs.
        TabLayoutMediator(
            indicator!!, viewPager!!
        ) { tab, position -> tab.text = mTitleDataList[position] }.attach()
    }
}
