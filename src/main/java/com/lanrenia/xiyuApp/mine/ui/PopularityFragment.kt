/*
 * Shows the popularity level card, reusing the wealth card layout and bindLevel from
 * WealthFragment.kt with popularityLevel and the label 人气.
 */
package com.lanrenia.xiyuApp.mine.ui

import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentWealthLevelLayoutBinding
import com.lanrenia.xiyuApp.mine.model.PopularityViewModel

/**
 * 人气等级（与财富等级同一卡片布局）
 */
class PopularityFragment : BaseFragment<PopularityViewModel, FragmentWealthLevelLayoutBinding>(R.layout.fragment_wealth_level_layout) {

    override fun initEvent() {
        super.initEvent()
        // Responses without data are dropped, so the card keeps what it showed before.
        mViewModel.userPopularityLiveData.observe(this) { bindLevel(binding, it.data ?: return@observe, it.data?.popularityLevel, "人气") }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getUserPopularity()
    }
}
