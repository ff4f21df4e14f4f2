/*
 * Dress-up store screen with one ViewPager page and indicator tab per category, plus a button to
 * the user's own dress-ups. loadData requests the categories, and the observer set up in initEvent
 * rebuilds the titles, pages and indicator from each response.
 */
package com.lanrenia.xiyuApp.mine.ui.dress

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityDressUpStoreBinding
import com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 装扮商城：每个分类一页，右上角进入我的装扮
 */
class DressUpStoreActivity : BaseActivity<DressUpStoreViewModel, ActivityDressUpStoreBinding>(R.layout.activity_dress_up_store, 27) {

    /**
     * Index-aligned with fragmentList: title i labels page i.
     */
    private val mTitleDataList = ArrayList<String>()
    private val fragmentList: ArrayList<Fragment> = ArrayList()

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
            // A response without data leaves the current pages as they are.
            val dataList = it.data ?: return@observe
            // Both lists are cleared so a repeated response rebuilds the pages instead of adding
            // to them.
            mTitleDataList.clear()
            fragmentList.clear()
            for (bean in dataList) {
                mTitleDataList.add(bean.categoryName.orEmpty())
                // Categories "1" to "4" use DressUpStoreSmallFragment and "6" uses
                // DressUpStoreNumberFragment; any other id, null included, uses
                // DressUpStoreFragment, and a null id is passed on as an empty string.
                fragmentList.add(
                    when (bean.categoryId) {
                        "1", "2", "3", "4" -> DressUpStoreSmallFragment.getInstance(bean.categoryId.orEmpty())
                        "6" -> DressUpStoreNumberFragment.getInstance(bean.categoryId.orEmpty())
                        else -> DressUpStoreFragment.getInstance(bean.categoryId.orEmpty())
                    }
                )
            }
            binding.viewPager.adapter = FragmentTabAdapter(fragmentList, supportFragmentManager)
            // Keeps every page alive, so switching tabs does not recreate them.
            binding.viewPager.offscreenPageLimit = fragmentList.size
            IndicatorHolder2(mTitleDataList, binding.indicator, binding.viewPager, "#333333", "#999999", null).bindIndicator7()
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
        binding.ivDressMine.setOnClickListener(NoMultiClickListener { JumpUtils.startMineDressActivity(this) })
    }
}
