/*
 * Both dialog buttons quit the room through quitRoomSyn in a main-thread coroutine and exit on
 * code 200. Only cancel also clears the shared room details and dismisses the house.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnDialogActionListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

// 退出弹窗点击监听
class VoiceRoomFragmentQuitDialogListener(private val fragment: VoiceRoomFragment) : OnDialogActionListener {

    override fun onConfirm() {
        MainScope().launch {
            // 1. 协程内部直接调用 suspend 函数，拿到返回结果
            val result = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
            // 2. 在协程里同步处理结果
            if (result?.code == 200) {
                // Confirm leaves the screen but keeps LiveMixHelper's room details and does not
                // dismiss the house.
                fragment.watchExit()
            }
        }
    }
    override fun onCancel() {
        MainScope().launch {
            // 1. 协程内部直接调用 suspend 函数，拿到返回结果
            val result = fragment.mViewModel.quitRoomSyn(fragment.mRoomId)
            // 2. 在协程里同步处理结果
            if (result?.code == 200) {
                // Same order as VoiceRoomFragmentQuitConfirmListener: the details are cleared,
                // then the house is dismissed, then the fragment exits.
                LiveMixHelper.getInstance()?.roomDetailsBean = null
                fragment.mViewModel.dismissHouse(fragment.mRoomId)
                fragment.watchExit()
            }
        }
    }
}
