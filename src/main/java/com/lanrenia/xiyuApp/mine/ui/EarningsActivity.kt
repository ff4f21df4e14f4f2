/*
 * Shows the user's earnings balance and links to the detail, exchange and cash-out screens.
 * loadData requests the balance, and the observer stores it in mBalance and displays it. The
 * exchange button forwards that stored value.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityEarningsBinding
import com.lanrenia.xiyuApp.mine.model.EarningsViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 收益
 */
class EarningsActivity : BaseActivity<EarningsViewModel, ActivityEarningsBinding>(R.layout.activity_earnings, 30) {

    /**
     * Empty until the first balance response, so tapping exchange before then passes an empty
     * string.
     */
    private var mBalance = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getMyColor()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.apply {
            myColorLiveData.observe(this@EarningsActivity) {
                it.data?.let { balance ->
                    mBalance = balance
                    binding.tvBalance?.text = balance
                }
            }
        }

        binding.apply {
            actionBar.backIcon?.setOnClickListener {
                finish()
            }
            //明细
            actionBar.tvRight?.setOnClickListener(NoMultiClickListener {
                JumpUtils.startMingXiActivity(this@EarningsActivity)
            })
            //兑换
            tvConversion?.setOnClickListener(NoMultiClickListener {
                JumpUtils.startExchangeActivity(this@EarningsActivity, mBalance)
            })
            //提现
            tvEmbody?.setOnClickListener{
                // Cash-out opens an H5 page built from the base H5 address plus a fixed path; no
                // balance is passed.
                JumpUtils.startH5CallJavaScriptActivity(this@EarningsActivity,HttpsConstant.BASE_URL_H5+"h5/cash/cashout")
            }
        }
    }


}
