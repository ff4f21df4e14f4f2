/*
 * Record screen with two tabs, match records and call records. Each tab is a
 * MateVoiceRecordFragment created with the type argument "1" or "2". Titles and fragments are kept
 * in the same order, so tab position i shows title i and fragment i. The indicator is bound to the
 * pager first, and then the pager adapter is set.
 */
package com.lanrenia.xiyuApp.mate

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.ViewPagerAdapter
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.holder.IndicatorHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMateVoiceRecordBinding
import com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel

/**
 * 语音记录
 */
class MateVoiceRecordActivity : BaseActivity<MateVoiceRecordViewModel,ActivityMateVoiceRecordBinding>(R.layout.activity_mate_voice_record,87) {
    /**
     * Tab titles. Their order must match the order of fragments added to fragmentList.
     */
    private val mTitleDataList = arrayListOf("匹配记录","通话记录")
    private val fragmentList: ArrayList<Fragment> by lazy {
        arrayListOf<Fragment>()
    }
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

        // "1" belongs to the first title and "2" to the second. Swapping these lines would swap
        // the tabs' content under unchanged titles.
        fragmentList.add(MateVoiceRecordFragment.creatFragment("1"))
        fragmentList.add(MateVoiceRecordFragment.creatFragment("2"))
      // Links the title list, indicator and pager, using the two colour strings for the
      // indicator's text.
      val mAdapter = IndicatorHolder( mTitleDataList, binding.indicator, binding.viewPager, "#333333","#999999")
        mAdapter.bindIndicator4()
        binding.viewPager?.apply {
            // The adapter takes the fragment list as built above, one page per fragment.
            adapter = ViewPagerAdapter(this@MateVoiceRecordActivity, fragmentList)
        }
    }

    override fun initEvent() {
        super.initEvent()

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
