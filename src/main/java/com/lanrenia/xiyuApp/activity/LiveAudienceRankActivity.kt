/*
 * Shows a room's ranking screen with three tabs: online users and two ranking lists. It reads the
 * room id and two role flags from the launching intent, binds the tab titles to the pager's
 * indicator, then fills that pager with one fragment per title, each given the same extras.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.fragment.AudienceOnlineRankFragment
import com.lanrenia.xiyuApp.fragment.AudienceRankFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.widget.LiXinViewPager

class LiveAudienceRankActivity :BaseSimpleActivity() {

    private var roomId:String = ""
    private val mTitleDataList = arrayListOf("在线用户","土豪榜","魅力榜")
    private var mIsAdimin :String = ""
    private var isAuthor :String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_live_audience_rank
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "房间榜单"
        // A missing extra becomes an empty string, so the fragments never receive null.
        mIsAdimin = intent?.getStringExtra("mIsAdimin")?:""
        isAuthor = intent?.getStringExtra("isAuthor")?:""
        roomId = intent?.getStringExtra("roomId")?:""
        IndicatorHolder(this, mTitleDataList
            , findViewById(R.id.indicator)
            , findViewById(R.id.viewPager)
            , inditorColor = "#9B4EDC")
            .bindIndicator3()

        // The order must match mTitleDataList: tab 0 is online, tab 1 is type "1", tab 2 is type
        // "2".
        val mFragment = arrayListOf<Fragment>(
            AudienceOnlineRankFragment.getInstances(roomId,mIsAdimin,isAuthor),
            AudienceRankFragment.getInstances("1",roomId,mIsAdimin,isAuthor),
            AudienceRankFragment.getInstances("2",roomId,mIsAdimin,isAuthor)

        )
        findViewById<LiXinViewPager?>(R.id.viewPager)?.apply {
            adapter = FragmentAdapter(mFragment, supportFragmentManager)
            // A limit equal to the page count (3) keeps every tab's fragment loaded while swiping.
            offscreenPageLimit = mFragment.size
        }
    }
}
