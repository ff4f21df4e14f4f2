/*
 * Teen mode intro screen with an immersive layout and a dark status bar; the back icon closes it
 * and the open button goes to the teen mode password screen.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityQsnBinding
import com.lanrenia.xiyuApp.mine.model.QSNViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 青少年模式说明页，开启时去设置密码
 */
class QSNActivity : BaseActivity<QSNViewModel, ActivityQsnBinding>(R.layout.activity_qsn, 118) {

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
        // backIcon may be null, in which case no back handler is set.
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
        // Passes "1"; QsnOpenActivity opens the same screen with "2".
        binding.tvOpen.setOnClickListener(NoMultiClickListener { JumpUtils.startQsnPwdActivity(this, "1") })
    }
}
