/*
 * Confirming the back-press dialog quits the room from a main-thread coroutine, then clears the
 * room state and exits.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnConfirmListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BackPressedConfirmListener(private val fragment: VoiceRoomFragment) :
    OnConfirmListener {
    override fun onConfirm() {
        MainScope().launch {
            val resp = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
            // A null response or any code other than 200 leaves the user in the room with nothing
            // cleared.
            if (resp?.code == 200) {
                LiveMixHelper.getInstance()?.roomDetailsBean = null
                fragment.mViewModel.dismissHouse(fragment.mRoomId)
                fragment.watchExit()
            }
        }
    }
}
