/*
 * Builds a two-page tabbed screen: a pager holds the two fragments, and the indicator strip is
 * bound to that pager using the titles in mTitleDataList. initView relies on initData having
 * already read the "index" and "signHouseCode" extras, because it passes the code to the first
 * page and uses the index to pick the starting tab. The back icon closes the screen.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMineContractBinding

class MineContractActivity :
    BaseActivity<BaseEmptyViewModel, ActivityMineContractBinding>(R.layout.activity_mine_contract, 92) {

    private var mIndex: String? = null
    private var signHouseCode: String? = null
    private val mTitleDataList= arrayListOf("数据中心", "我的签约")
    private var fragmentList:ArrayList<Fragment>?=null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Missing extras become empty strings, so the later reads never see null.
        mIndex=intent.getStringExtra("index")?:""
        signHouseCode=intent.getStringExtra("signHouseCode")?:""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The order of this list must match mTitleDataList, because tabs and pages are paired by
        // position.
        fragmentList= arrayListOf(MineDataCentreFragment.getInstance(signHouseCode?:""),MineSignContractMineFragment())
        binding.viewPager?.adapter=FragmentTabAdapter(fragmentList!!,supportFragmentManager)
        // A limit equal to the page count (2) keeps both pages in memory while swiping.
        binding.viewPager?.offscreenPageLimit=fragmentList!!.size
        binding.viewPager?.setScroll(true)
        IndicatorHolder2(mTitleDataList,binding.indicator,binding.viewPager,"#7D59D0","#999999",null).bindIndicator2()
        // A missing or non-numeric "index" extra falls back to the first tab
        binding.viewPager?.setCurrentItem(mIndex?.toIntOrNull()?:0,false)
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener{
            finish()
        }
    }
}
