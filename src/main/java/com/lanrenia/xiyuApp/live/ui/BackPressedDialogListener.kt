/*
 * Both dialog buttons quit the room from a main-thread coroutine and exit only on code 200, but
 * they clear different amounts of room state.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnDialogActionListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BackPressedDialogListener(private val fragment: VoiceRoomFragment) :
    OnDialogActionListener {
    /**
     * Confirm only exits and leaves the shared room details and the house in place.
     */
    override fun onConfirm() {
        MainScope().launch {
            val resp = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
            if (resp?.code == 200) {
                fragment.watchExit()
            }
        }
    }

    /**
     * Cancel also clears both before exiting.
     */
    override fun onCancel() {
        MainScope().launch {
            val resp = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
            if (resp?.code == 200) {
                LiveMixHelper.getInstance()?.roomDetailsBean = null
                fragment.mViewModel.dismissHouse(fragment.mRoomId)
                fragment.watchExit()
            }
        }
    }
}
