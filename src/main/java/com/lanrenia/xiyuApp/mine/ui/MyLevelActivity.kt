/*
 * Shows the user's level page in immersive mode with dark status bar icons; the action bar's back
 * icon closes it.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMyLevelBinding

/**
 * describe:我的等级页面
 */
class MyLevelActivity : BaseActivity<BaseEmptyViewModel, ActivityMyLevelBinding>(R.layout.activity_my_level, 168) {
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive=true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initEvent() {
        super.initEvent()
        // getBackIcon can return null, and then no back handler is attached here, so only the
        // system back action leaves the page.
        binding.actionBar.getBackIcon()?.setOnClickListener(
            NoMultiClickListener { finish() }
        )
    }
}
