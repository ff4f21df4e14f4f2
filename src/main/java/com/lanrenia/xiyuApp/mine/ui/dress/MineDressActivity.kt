/*
 * Loads the dress-up categories and, on each result, rebuilds one tab title and one page fragment
 * per category, then binds them to a pager and its tab indicator. Category ids 1 to 4 share one
 * fragment type, id 6 gets another, and every other id a third, with the id passed to the
 * factories that take one.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.CategoryBean
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMineDressBinding
import com.lanrenia.xiyuApp.mine.model.MineDressViewModel

class MineDressActivity : BaseActivity<MineDressViewModel, ActivityMineDressBinding>(R.layout.activity_mine_dress, 95) {

    private val mTitleDataList = ArrayList<String>()
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private var mDateList = ArrayList<CategoryBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getCategory()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.mCategoryLiveModel.observe(this) {
            run {
                val dataList = it.data
                if (dataList != null) {
                    // All three lists are cleared first so a repeated emission replaces the tabs
                    // rather than appending duplicates.
                    mDateList.clear()
                    mDateList.addAll(dataList)

                    mTitleDataList.clear()
                    fragmentList.clear()
                    for (bean in mDateList) {
                        // A null name becomes an empty title, keeping one title per fragment so
                        // tabs and pages stay index-aligned.
                        mTitleDataList.add(bean.categoryName.orEmpty())
                        when (bean.categoryId) {
                            "1", "2", "3", "4" -> {
                                fragmentList.add(MineDressUpStoreSmallFragment.getInstance(bean.categoryId.orEmpty()))
                            }
                            "6" -> {
                                fragmentList.add(MineDressUpStoreNumberFragment.getInstance())
                            }
                            else -> {
                                fragmentList.add(MineDressUpStoreFragment.getInstance(bean.categoryId.orEmpty()))
                            }
                        }
                    }
                    binding.viewPager?.adapter = FragmentTabAdapter(fragmentList, supportFragmentManager)
                    // Setting the limit to the page count keeps every category page alive, so
                    // switching tabs does not recreate them.
                    binding.viewPager?.offscreenPageLimit = fragmentList.size
                    // 指示器
                    IndicatorHolder2(mTitleDataList, binding.indicator, binding.viewPager, pressColor = "#333333", normalColor = "#999999", indicator2 = null).bindIndicator7()
                }
            }
        }

        // The back icon closes this screen through a listener wrapper meant to ignore repeated
        // taps.
        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
