/*
 * Shows a two-tab pager of DiamondListFragment pages, labelled by the two title strings. The
 * indicator and the pager are bound together over the same title list. The fragment adapter
 * supplies the pages, and the back icon closes the screen.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityDiamondListBinding

class DiamondListActivity : BaseActivity<BaseEmptyViewModel, ActivityDiamondListBinding>(R.layout.activity_diamond_list,
    168) {

    /**
     * Titles are matched to fragmentList by position, so tab 0 labels the "1" page and tab 1
     * labels the "2" page.
     */
    private var mTitleDataList = arrayListOf("收入","支出")
    /**
     * Both fragments are built when the activity object is created, each with a different type
     * argument.
     */
    private var fragmentList = arrayListOf<Fragment>(DiamondListFragment.getInstances("1"),DiamondListFragment.getInstances("2"))

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        //设置沉浸式效果
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        IndicatorHolder2(mTitleDataList,binding.indicator,binding.viewPager,"#333333","#999999",null).bindIndicator()
        binding.viewPager?.apply{
            adapter = FragmentTabAdapter(fragmentList,supportFragmentManager)
            // Setting the limit to the page count (2) keeps both fragments alive, so switching
            // tabs does not recreate either list.
            offscreenPageLimit = fragmentList.size
        }
    }

    override fun initEvent() {
        super.initEvent()

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener{
            finish()
        })
    }

}
