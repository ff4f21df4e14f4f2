package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 开通主播 → 跳转主播认证 Activity
 */
internal class AnchorConfirmListener(private val fragment: VoiceFragment) : OnConfirmListener {
    override fun onConfirm() {
        // Uses the nullable context, unlike the requireContext call in RealNameConfirmListener.
        JumpUtils.startAnchorAuthenticationActivity(fragment.context)
    }
}
