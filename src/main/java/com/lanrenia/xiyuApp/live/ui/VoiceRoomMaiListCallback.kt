/*
 * Turns taps in the mic application list dialog into view-model requests for the current room.
 * clickMaiItem cancels or applies for a seat. It picks the applyMai code much as
 * VoiceRoomMaiCallback does, but it stops owners in type "2" rooms and sends "7" rather than "0"
 * for other room types. clickItem and clickTurnItem both send one listed applicant to applyAudit
 * and differ only in the first argument.
 */
package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.ApplyMaiListBean
import com.lanrenia.xiyuApp.live.holder.LiveApplyMaiHolder

/**
 * 麦位操作弹窗点击回调
 */
class VoiceRoomMaiListCallback(
    private val fragment: VoiceRoomFragment
) : LiveApplyMaiHolder.BottomDialogClickCallBack {
    
    override fun clickMaiItem(position: Int) {
        when (position) {
            0 -> {//取消上麦
                fragment.mViewModel.cancelMai(fragment.mRoomId)
            }
            1 -> {//上麦
                if (fragment.mViewModel.roomLiveModel.value?.type == "2") {
                    // The owner check runs before any request, so an owner in a type "2" room only
                    // sees the toast and no applyMai call is made.
                    if (fragment.mViewModel.roomLiveModel.value?.userStatus?.isOwner == "1") {
                        Toaster.show("房主不能申请上麦")
                        return
                    }
                    if (fragment.mTypeId == "3") {
                        fragment.mViewModel.applyMai(fragment.mRoomId, "0")
                    } else {
                        // The same codes as VoiceRoomMaiCallback, written as the positive test:
                        // "1" gives "0", and null or anything else gives "7".
                        fragment.mViewModel.applyMai(
                            fragment.mRoomId, 
                            if (fragment.mViewModel.roomLiveModel.value?.isJoinHouse == "1") "0" else "7"
                        )
                    }
                } else {
                    // Any room whose type is not "2", including a null room model, sends "7" here.
                    fragment.mViewModel.applyMai(fragment.mRoomId, "7")
                }
            }
        }
    }
    
    /**
     * Passes "1" with the tapped applicant. If the model or the entering user is missing, the id
     * falls back to an empty string and the call is still made.
     */
    override fun clickItem(position: Int, data: ApplyMaiListBean) {
        fragment.mViewModel.applyAudit(
            "1", 
            fragment.mRoomId, 
            data, 
            fragment.mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
        )
    }
    
    /**
     * The same request as clickItem but with "2" first. Both methods ignore position.
     */
    override fun clickTurnItem(position: Int, data: ApplyMaiListBean) {
        fragment.mViewModel.applyAudit(
            "2", 
            fragment.mRoomId, 
            data, 
            fragment.mViewModel.roomLiveModel.value?.intoRoomUser?.id ?: ""
        )
    }
}
