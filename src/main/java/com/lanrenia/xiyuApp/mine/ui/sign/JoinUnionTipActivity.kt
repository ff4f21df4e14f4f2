/*
 * Shows an immersive tip screen with a back icon and a go button. The go button opens the
 * join-union screen and closes this one. Both click handlers are wrapped in NoMultiClickListener.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityJoinUnionTipBinding
import com.lanrenia.xiyuApp.utils.JumpUtils

class JoinUnionTipActivity :BaseActivity<BaseEmptyViewModel,ActivityJoinUnionTipBinding>(R.layout.activity_join_union_tip,168) {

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

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.tvGo.setOnClickListener(NoMultiClickListener {
            JumpUtils.startJoinUnionActivity(this)
            // Finishing after the jump means pressing back on the join screen does not return to
            // this tip.
            finish()
        })
    }

}
