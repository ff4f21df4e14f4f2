/*
 * Shows the wealth level card and holds bindLevel, the card binder shared with PopularityFragment,
 * which fills the texts, the progress bar and four optional images from a WealthBean.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.widget.ImageView
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentWealthLevelLayoutBinding
import com.lanrenia.xiyuApp.mine.model.WealthViewModel

/**
 * 财富等级
 */
class WealthFragment : BaseFragment<WealthViewModel, FragmentWealthLevelLayoutBinding>(R.layout.fragment_wealth_level_layout, 173) {

    override fun initEvent() {
        super.initEvent()
        // Only wealthLevel and the label 财富 differ from the popularity card.
        mViewModel.userWealthLiveData.observe(this) { bindLevel(binding, it.data ?: return@observe, it.data?.wealthLevel, "财富") }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getUserWealth()
    }
}

/** 等级卡片：等级、称号、进度和距下一级的差值 */
internal fun bindLevel(binding: FragmentWealthLevelLayoutBinding, bean: WealthBean, level: String?, name: String) {
    val context = binding.root.context
    binding.tvTitle.text = bean.nickname ?: ""
    // A missing level shows as Lv.0 in both level views.
    binding.tvLevel.text = "Lv.${level ?: "0"}"
    binding.tvLevelLv.text = "Lv.${level ?: "0"}"
    binding.tvLevelText.text = bean.levelName ?: ""
    // progress is a fraction scaled by 100 and truncated: 0.456 becomes 45, and null becomes 0.
    binding.progress.progress = ((bean.progress ?: 0.0) * 100).toInt()
    // For example nextLevel "5", distanceNextLevel "120" and name "财富" give 距离Lv.5还差120财富值.
    binding.tvTips.text = "距离Lv.${bean.nextLevel ?: ""}还差${bean.distanceNextLevel ?: "0"}${name}值"
    load(context, bean.imgLevel, binding.ivLevel)
    load(context, bean.imgWing, binding.ivWing)
    load(context, bean.imgCard, binding.ivLevelBg)
    load(context, bean.imgGift, binding.novelIcon)
}

private fun load(context: android.content.Context, url: String?, view: ImageView) {
    // Empty or null URLs are skipped, leaving the view's current image in place.
    if (!url.isNullOrEmpty()) GlideUtils.loadUrl(context, url, view)
}
