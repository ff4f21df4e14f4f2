/*
 * Turns taps on an applicant row into audit requests for the fragment's room: clickTurnItem sends
 * code "2", and clickManagerItem sends "1".
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.bean.ApplyMaiListBean
import com.lanrenia.xiyuApp.live.holder.LiveApplySongHolder

class SongApplyAuditCallBack(private val fragment: VoiceRoomFragment) :
    LiveApplySongHolder.BottomDialogClickApplyCallBack {
    override fun clickTurnItem(position: Int, data: ApplyMaiListBean) {
        // A null uid is sent as an empty string.
        fragment.mViewModel.songApplyAudit(fragment.mRoomId, "2", data.uid ?: "")
    }

    override fun clickManagerItem(position: Int, data: ApplyMaiListBean) {
        fragment.mViewModel.songApplyAudit(fragment.mRoomId, "1", data.uid ?: "")
    }

}
