/*
 * Publish screen set up like the detail activity. Immersive mode is enabled before base
 * initialisation, setStatusBarBlack runs during initData, and the class adds no logic of its own.
 */
package com.lanrenia.xiyuApp.mine.ui.local

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityLocalFaqsPublicBinding

// 本地段子 - 发布 -- 168
class LocalFaqsPublicActivity : BaseActivity<BaseEmptyViewModel, ActivityLocalFaqsPublicBinding>(
    R.layout.activity_local_faqs_public,
    168
) {
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }
}
