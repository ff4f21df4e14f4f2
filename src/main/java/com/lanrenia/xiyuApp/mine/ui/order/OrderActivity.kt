/*
 * Hosts the order list as a five-tab pager. initView creates one OrderFragment per title, passing
 * the tab index as a string, and binds the fragments through ViewPagerAdapter. TabLayoutMediator
 * then labels each tab from mTitleDataList by position. The title array therefore fixes both the
 * tab order and the index each page receives.
 */
package com.lanrenia.xiyuApp.mine.ui.order

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityOrderBinding

class OrderActivity :
    BaseActivity<BaseEmptyViewModel, ActivityOrderBinding>(R.layout.activity_order, 168) {

    private var adapter: ViewPagerAdapter? = null
    private val mTitleDataList = arrayOf("全部","待接单","进行中","已完成","已取消")
    private val fragmentList = mutableListOf<Fragment>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Titles 0 ("全部") through 4 ("已取消") yield the arguments "0" to "4".
        mTitleDataList.forEachIndexed { index, _ ->
            fragmentList.add(OrderFragment.creatFragment(index.toString()))
        }
        adapter = ViewPagerAdapter(this, fragmentList)
        binding.viewPager?.run {
            this.adapter = this@OrderActivity.adapter
        }
        TabLayoutMediator(binding.indicator, binding.viewPager) { tab, position ->
            tab.text = mTitleDataList[position]
        }.attach()
        // With the limit equal to the page count, all five pages stay created while swiping
        // between tabs.
        binding.viewPager?.offscreenPageLimit = fragmentList.size
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener{
            finish()
        })
    }
}
