/*
 * Starts real-name verification: the start button calls realAuth, and when realAuthLiveData emits,
 * the name and ID number held in the view model's observable fields are passed, together with the
 * returned certifyId, to the step-2 screen.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRealidStep1Binding
import com.lanrenia.xiyuApp.mine.model.RealStepViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class RealIdStep1Activity : BaseActivity<RealStepViewModel, ActivityRealidStep1Binding>(
    R.layout.activity_realid_step1,
    122
) {
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.realAuthLiveData.observe(this) { res ->
            val realname = mViewModel.realName.get() ?: ""
            val idCard = mViewModel.idCard.get() ?: ""
            // Any null value becomes an empty string, so step 2 opens even when the response
            // carries no certifyId.
            val certifyId = res.data ?: ""
            JumpUtils.startRealIdStep2Activity(this@RealIdStep1Activity, realname, idCard, certifyId)
        }

        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.startBtn?.setOnClickListener(NoMultiClickListener {
            mViewModel.realAuth()
        })
    }
}
