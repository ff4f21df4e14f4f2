/*
 * On confirm, runs the suspend quitRoomSyn in a main-thread coroutine. Only on code 200 does it
 * clear the shared room details, dismiss the house and exit.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnConfirmListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class VoiceRoomFragmentQuitConfirmListener(private val fragment: VoiceRoomFragment) : OnConfirmListener {
    override fun onConfirm() {
        MainScope().launch {
            // 1. 协程内部直接调用 suspend 函数，拿到返回结果
            val result = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
            // A null result or any other code leaves the room and screen as they are.
            if (result?.code == 200) {
                LiveMixHelper.getInstance()?.roomDetailsBean = null
                fragment.mViewModel.dismissHouse(fragment.mRoomId)
                fragment.watchExit()
            }
        }
    }
}
