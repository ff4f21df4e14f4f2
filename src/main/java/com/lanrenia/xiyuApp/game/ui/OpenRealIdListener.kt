/*
 * On confirm, opens the first real-name verification screen through requireContext, which throws
 * if the fragment is not attached.
 */
package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 开启实名认证 → 跳转实名认证 Activity
 */
internal class RealNameConfirmListener(private val fragment: VoiceFragment) : OnConfirmListener {
    override fun onConfirm() {
        JumpUtils.startRealIdStep1Activity(fragment.requireContext())
    }
}
