/*
 * Shows two JoinGuildFragment pages in a LiXinViewPager under a tab indicator, both scoped to the
 * guidId passed in the Intent. IndicatorHolder pairs the pager's pages with mTitleDataList by
 * position, so the titles must keep the same order as fragmentList: the first title goes with the
 * fragment built with "2", the second with the one built with "1". The base title bar is hidden
 * and the status bar made transparent, so finishBtn supplies the back action.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.JoinGuildFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class  JoinGuildListActivity : BaseSimpleActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_join_exit_guild
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    private val mTitleDataList = arrayListOf("入会申请", "退会申请")

    private var fragmentList = ArrayList<Fragment>()

    private var guidId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, and that empty id is still passed to both
        // fragments.
        guidId = intent?.getStringExtra("guidId") ?: ""


        IndicatorHolder(this,
            mTitleDataList,
            findViewById(R.id.indicator),
            findViewById(R.id.viewPager),
            normalColor = "#333333").bindIndicator4()



        fragmentList.add(JoinGuildFragment.getInstances(guidId, "2"))
        fragmentList.add(JoinGuildFragment.getInstances(guidId, "1"))
        findViewById<LiXinViewPager>(R.id.viewPager)?.adapter =
            FragmentAdapter(fragmentList, supportFragmentManager)
        // Setting the limit to the page count (2) keeps both fragments alive instead of letting
        // the pager destroy and rebuild them on swipes.
        findViewById<LiXinViewPager>(R.id.viewPager)?.offscreenPageLimit =
            fragmentList.size 

        findViewById<AppCompatImageView>(R.id.finishBtn)?.setOnClickListener {
            onBackPressed()
        }
    }


}
