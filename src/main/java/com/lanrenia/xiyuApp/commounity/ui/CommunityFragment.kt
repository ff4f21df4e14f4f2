/*
 * Shows four child fragments in a view pager under an indicator, and opens the publish screen from
 * a button. initData sizes the status-bar spacer. initView binds the indicator and adapter, then
 * opens the second tab. The adapter is dropped in onDestroyView, and the fragment list is cleared
 * only in onDestroy.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.model.CommunityViewModel
import com.lanrenia.xiyuApp.databinding.FragmentCommunityBinding
import com.lanrenia.xiyuApp.utils.JumpUtils

class CommunityFragment : BaseFragment<CommunityViewModel, FragmentCommunityBinding>(
    R.layout.fragment_community,
    16
) {
    /**
     * Titles pair with fragmentList by index, so both lists must keep the same order and length.
     */
    private val mTitleDataList = arrayListOf("最新", "热门", "吐槽", "防骗")
    /**
     * Index 1 is HomeDynamicFragment. The other three are HomeAttentionFragment with arguments
     * "1", "2" and "3".
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf(
        HomeAttentionFragment.getInstances("1"), HomeDynamicFragment.getInstances(),
        HomeAttentionFragment.getInstances("2"), HomeAttentionFragment.getInstances("3")
    )

    override fun initData() {
        super.initData()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The match-parent width is kept, but the height is replaced with the status bar height so
        // the spacer matches it.
        params.height = AppUtil.getStatusBarHeight(requireContext())
        binding.viewStatusBar?.layoutParams = params
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        IndicatorHolder2(
            mTitleDataList,
            binding.indicator,
            binding.viewPager,
            "#333333",
            "#333333",
            null
        ).bindIndicator10()
        binding.viewPager?.let {
            it.adapter = FragmentTabAdapter(fragmentList, childFragmentManager)
            // With four pages, a limit of 4 keeps every page loaded instead of recreating them on
            // swipe.
            it.offscreenPageLimit = fragmentList.size
            it.isSaveEnabled = false
        }
        // Opens on index 1 ("热门") without a scroll animation.
        binding.viewPager?.setCurrentItem(1, false)
    }

    override fun initEvent() {
        super.initEvent()
        binding.publicDynamic.setOnClickListener(NoMultiClickListener {
            JumpUtils.startPublicActivity(context)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter with the view, while fragmentList stays alive for a later view.
        binding.viewPager?.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentList.clear()
    }
}
