/*
 * Confirms clearing charm values for occupied mic seats by sending their seat numbers to the view
 * model.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.impl.OnConfirmListener

/** 清除魅力值确认监听器 */
class ClearMaiMeiLiConfirm(
    private val fragment: VoiceRoomFragment
) : OnConfirmListener {
    override fun onConfirm() {
        val onMaiList = fragment.binding.roomMicView.getValidMaiList()
        // Seats 1 and 3 give "1,3".
        val ids = onMaiList.joinToString(separator = ",") {
            it.maiNo.toString()
        }
        // No request is made when no seat is valid.
        if (onMaiList.isNotEmpty()) {
            fragment.mViewModel.clearMaiMeiLi(fragment.mRoomId, ids)
        }
    }
}
