/*
 * Confirming passes slot number, occupant uid and in-room user id to the fragment's down-mic step,
 * and a null value becomes 0 or an empty id.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.impl.OnConfirmListener

class MicClickDownListener7(
    private val fragment: VoiceRoomFragment,
    private val bean: MaiInfo?
) :
    OnConfirmListener {
    override fun onConfirm() {
        fragment.downMai(
            bean?.maiNo ?: 0, bean?.uid ?: "",
            fragment.mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
        )
    }
}
