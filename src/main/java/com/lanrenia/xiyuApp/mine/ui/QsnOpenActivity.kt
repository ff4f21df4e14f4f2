/*
 * Screen shown while teen mode is on; the back icon closes it and its button goes to the teen mode
 * password screen with "2", where QSNActivity passes "1".
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityQsnOpenBinding
import com.lanrenia.xiyuApp.mine.model.QSNViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 青少年模式已开启，关闭时输入密码
 */
class QsnOpenActivity : BaseActivity<QSNViewModel, ActivityQsnOpenBinding>(R.layout.activity_qsn_open, 118) {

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
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
        // Same password screen as QSNActivity, told apart only by this second argument.
        binding.tvOpen.setOnClickListener(NoMultiClickListener { JumpUtils.startQsnPwdActivity(this, "2") })
    }
}
