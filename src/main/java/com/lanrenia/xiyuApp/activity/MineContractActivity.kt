/*
 * Builds a two-page pager screen for the signed user: a pager holds a MineDataCentreFragment and a
 * MineSignContractMineFragment, with a tab indicator bound to the same pager. onCreate styles the
 * title bar, reads the isGh extra and hands it to the first fragment, then builds the pager and
 * its indicator. The right toolbar image opens the join-union screen through JumpUtils.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.MineDataCentreFragment
import com.lanrenia.xiyuApp.fragment.MineSignContractMineFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class MineContractActivity : BaseSimpleActivity() {

    /**
     * Tab titles for the two pages, kept in the same order and count as fragmentList, since both
     * describe the same pager pages.
     */
    private val mTitleDataList = arrayListOf("数据中心", "我的签约")
    private lateinit var fragmentList: ArrayList<Fragment>

    /**
     * Raw value of the isGh intent extra; in this class it is only forwarded to the first
     * fragment.
     */
    private var isGh:String?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_contract
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_color))
        getToolbarTitle()?.text = "我的中心"
        getRightImg()?.setImageResource(R.mipmap.icon_join_union)

        // Null when the extra is absent; the first fragment then receives an empty string instead.
        isGh = intent.getStringExtra("isGh")

        getRightImg()?.setOnClickListener {
            JumpUtils.startJoinUnionActivity(this)
        }


        //初始化Fragment
        fragmentList = arrayListOf(
            MineDataCentreFragment.getInstance(isGh?:""),
            MineSignContractMineFragment.getInstance()
        )

        findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
            adapter = FragmentAdapter(fragmentList, supportFragmentManager)
            // Setting the limit to the page count keeps both fragments in memory when switching
            // tabs, so neither is recreated.
            offscreenPageLimit = fragmentList.size
        }

        findViewById<LiXinViewPager>(R.id.viewPager)?.setScroll(true)

        // Bound after the adapter is set, so the pager already holds its two pages when the tab
        // indicator is attached.
        IndicatorHolder(
            this,
            mTitleDataList,
            findViewById<TabLayout>(R.id.indicator),
            findViewById<LiXinViewPager>(R.id.viewPager),
            "#956FFF",
            "#999999",
            null
        ).bindIndicator1007()


    }

    override fun transparentStatus(): Boolean {
        return true
    }
}
