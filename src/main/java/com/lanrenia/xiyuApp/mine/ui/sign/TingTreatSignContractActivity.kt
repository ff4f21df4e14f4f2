/*
 * Hosts ReceivedTreatSignFragment and SponsorTreatSignFragment as the two pages of a view pager,
 * with a tab indicator bound to it. The indicator matches titles to pages by position, so
 * mTitleDataList and fragmentList must stay in the same order and have the same length.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityTingTreatSignContractBinding
import com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel

class TingTreatSignContractActivity :
    BaseActivity<TingTreatSignContractViewModel, ActivityTingTreatSignContractBinding>(
        R.layout.activity_ting_treat_sign_contract,
        155
    ) {

    /**
     * Entry i labels page i of fragmentList.
     */
    private val mTitleDataList = arrayListOf("我收到的", "我发起的")
    private var fragmentList: ArrayList<Fragment>? = null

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

        // Built in initView, so the non-null assertions below hold only after this line has run.
        fragmentList = arrayListOf(ReceivedTreatSignFragment(), SponsorTreatSignFragment())

        binding.viewPager?.apply {
            adapter = FragmentTabAdapter(
                fragmentList!!,
                supportFragmentManager
            )
            // The limit equals the page count (two), so both pages stay alive off-screen and
            // switching tabs does not rebuild either fragment.
            offscreenPageLimit = fragmentList!!.size
        }
        IndicatorHolder2(
            mTitleDataList,
            binding.indicator,
            binding.viewPager,
            "#7D59D0",
            "#999999",
            null
        ).bindIndicator2()
    }

    override fun initEvent() {
        super.initEvent()
        // The safe call means nothing is wired up if the action bar has no back icon.
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
    }
}
