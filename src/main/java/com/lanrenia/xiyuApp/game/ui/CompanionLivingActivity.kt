/*
 * Shows two CompanionLivingFragment pages in a ViewPager2, with TabLayoutMediator labelling each
 * tab from mTitleDataList. Titles are matched to pages by index only, so fragmentList and
 * mTitleDataList must stay in the same order and length.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCompanionLivingBinding
import java.util.ArrayList

/**
 * 陪玩直播
 */
class CompanionLivingActivity : BaseActivity<BaseEmptyViewModel, ActivityCompanionLivingBinding>(R.layout.activity_companion_living, 168) {
    private var adapter: ViewPagerAdapter? = null
    /**
     * Index i names the fragment at index i of fragmentList.
     */
    private val mTitleDataList = arrayListOf("桌球","五子棋")
    private var fragmentList = ArrayList<Fragment>()
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The first tab gets argument "2" and the second "1"; this order is what pairs each
        // fragment with its title.
        fragmentList.add(CompanionLivingFragment.getInstance("2"))
        fragmentList.add(CompanionLivingFragment.getInstance("1"))
        adapter = ViewPagerAdapter(this, fragmentList)
        binding.viewPager?.adapter = adapter
        TabLayoutMediator(
            binding.indicator, binding.viewPager
        ) { tab, position -> tab.text = mTitleDataList[position] }.attach()
        // A limit equal to the page count keeps the page that is not showing created and loaded as
        // well.
        binding.viewPager?.offscreenPageLimit = fragmentList.size//预加载
    }


    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
    }
}
