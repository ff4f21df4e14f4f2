/*
 * Hosts two tab pages, VoiceFragment and GameFragment, in a view pager bound to a title indicator,
 * below a spacer sized to the status bar. Header buttons open a search popup, an activity page and
 * a ranking page. When the view is destroyed, the pager's adapter is cleared and the floating view
 * with a fixed tag is dismissed.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lanrenia.baselib.adapter.FragmentAdapter
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.IndicatorHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentRecreationBinding
import com.lanrenia.xiyuApp.game.holder.SearchPopup
import com.lanrenia.xiyuApp.utils.JumpUtils

//娱乐页面
class RecreationFragment : BaseFragment<BaseEmptyViewModel, FragmentRecreationBinding>(R.layout.fragment_recreation, 168) {

    private val mTitleDataList = arrayListOf("派对", "游戏")
    private var fragmentList = java.util.ArrayList<Fragment>()

    override fun initData() {
        super.initData()

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // The spacer takes the status bar's height, so the content below it starts under the
        // status bar.
        layoutParams.height = AppUtil.getStatusBarHeight(requireContext())
        binding.viewStatusBar?.layoutParams = layoutParams
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        fragmentList.clear()
        fragmentList.add(VoiceFragment())
        fragmentList.add(GameFragment())

        val mIndicatorHolder = IndicatorHolder(mTitleDataList, binding.indicator, binding.viewPager, "#333333", "#333333");
        binding.viewPager?.adapter = FragmentAdapter(this@RecreationFragment, fragmentList);
        // A limit equal to the page count keeps both pages alive once created, so switching tabs
        // does not rebuild them.
        binding.viewPager?.offscreenPageLimit = fragmentList.size
        binding.viewPager?.isSaveEnabled = false
        // Swiping is turned off, so pages do not change by a drag gesture.
        binding.viewPager?.isUserInputEnabled = false
        // bindIndicator5 runs from a posted runnable, after the adapter above has been set on the
        // pager.
        binding.viewPager?.post {
            mIndicatorHolder.bindIndicator5();
        }

    }

    override fun initEvent() {
        super.initEvent()
        binding.ivSearch.setOnClickListener(NoMultiClickListener {
            showSearchPopup()
        })

        binding.ivHuo.setOnClickListener(NoMultiClickListener {
            JumpUtils.startHuoDongActivity(requireContext())
        })

        binding.ivRank.setOnClickListener(NoMultiClickListener {
            JumpUtils.startPlatformRankActivity(requireContext())
        })
    }

    private fun showSearchPopup() {
        XPopup.Builder(requireContext())
            .enableDrag(false)
            .isViewMode(true)
            .moveUpToKeyboard(false)
            .asCustom(
                SearchPopup(requireContext())
            )
            .show();
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter removes the pager's reference to the FragmentAdapter built for this
        // fragment, so the adapter does not remain attached once the view is gone.
        binding.viewPager?.adapter = null
        EasyFloat.dismiss(requireActivity(), "TAG_FLOAT_TIMBER_VIEW");

    }

}
