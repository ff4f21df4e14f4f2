/*
 * Passes a confirmed room password, with its room id and type id, straight to the fragment's view
 * model check call.
 */
package com.lanrenia.xiyuApp.game.ui

import com.lanrenia.baselib.holder.LivePsHolder

/**
 * 房间密码输入完成 → 走校验接口
 */
internal class LivePsConfirmCallBack(private val fragment: VoiceFragment) : LivePsHolder.OnConfimCallBack {
    override fun onClickConfim(roomId: String, ps: String, typeId: String) {
        fragment.mViewModel.checkHousePass(roomId, ps, typeId)
    }
}
