/*
 * Shows a "submitted" confirmation screen whose action-bar title and tip text come from the
 * "title" and "tips" intent extras. initData stores the extras in fields that initView then reads,
 * so this relies on the base class calling initData before initView. Both the back icon and the
 * create button just close the screen.
 */
package com.lanrenia.xiyuApp.main.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySubmitSuccessBinding

/**
 * 描述:  提交成功
 */
class SubmitSuccessActivity :
    BaseActivity<BaseEmptyViewModel, ActivitySubmitSuccessBinding>(R.layout.activity_submit_success, 9) {
    /**
     * Defaults to empty so a missing extra gives a blank title instead of null.
     */
    private var mTitle: String = ""
    private var mTips: String = ""
    public override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    public override fun initData() {
        super.initData()
        setStatusBarBlack()
        mTitle = intent.getStringExtra("title") ?: ""
        mTips = intent.getStringExtra("tips") ?: ""
    }

    public override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.actionBar.setTitle(mTitle)
        binding.tvRealTips.text = mTips
    }

    public override fun initEvent() {
        super.initEvent()
        // backIcon is nullable; if it is absent, no back listener is attached.
        binding.actionBar.backIcon?.setOnClickListener { finish() }
        binding.createBtn.setOnClickListener { finish() }
    }

}
