/*
 * Voice-call screen that, as shown, only turns on immersive mode before initialisation and calls
 * setStatusBarBlack in initData. It adds no view setup or event handling of its own beyond the
 * base class.
 */
package com.lanrenia.xiyuApp.mate

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCallVoiceBinding
import com.lanrenia.xiyuApp.mate.model.CallVoiceViewModel

/**
 * 描述:  通话界面-语音
 */
class CallVoiceActivity :
    BaseActivity<CallVoiceViewModel, ActivityCallVoiceBinding>(R.layout.activity_call_voice, 11) {
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

    }
}
