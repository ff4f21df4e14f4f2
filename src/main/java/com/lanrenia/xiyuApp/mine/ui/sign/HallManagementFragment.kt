/*
 * Builds the hall management screen as a three-page pager: contract management, data centre and my
 * contracts, each titled by the matching entry in mTitleDataList. IndicatorHolder2 links the
 * titles to the pager with two colour values.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHallManagementBinding

/**
 * @description:大厅管理Frament
 */
class HallManagementFragment :BaseFragment<BaseEmptyViewModel, FragmentHallManagementBinding>(R.layout.fragment_hall_management,
    51) {
    private var fragmentList:ArrayList<Fragment>? = null
    private val mTitleDataList = arrayListOf("签约管理", "数据中心", "我的签约")

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fragmentList = arrayListOf(TingSignContractManageFragment(), TingDataCentreFragment(),TingSignContractMineFragment())
        binding.viewPager?.let{
            it.adapter = FragmentTabAdapter(fragmentList!!, childFragmentManager)
            // The limit equals the page count, so all three fragments are kept once they are
            // created.
            it.offscreenPageLimit = fragmentList!!.size
        }
        // Scrolling is turned off on the pager, so pages change through the indicator.
        binding.viewPager?.setScroll(false)
        IndicatorHolder2(mTitleDataList,binding.indicator,binding.viewPager,"#7D59D0",
            "#999999", null
        ).bindIndicator2()
    }
}
