/*
 * Turns the dialog's two buttons into call requests. Confirm starts the connect flow and cancel
 * starts the hang-up flow, each through BaseLibSDK with ids taken from the MaiWeiBean.
 */
package com.lanrenia.baselib.base

import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.xiyuApp.bean.MaiWeiBean

class GroupTextMessageDialogListener internal constructor(
    private val liveRoomBean: RoomDetailsBean?,
    private val msgBean: MaiWeiBean
) : OnDialogActionListener {

    override fun onConfirm() {
        // Null ids are sent as empty strings, and so is the room id when liveRoomBean itself is
        // null.
        BaseLibSDK.callConnectV2Observable(
            msgBean.fromUid ?: "",
            liveRoomBean?.id ?: "",
            msgBean.strRoomId ?: ""
        )
    }

    override fun onCancel() {
        BaseLibSDK.callHangupV2Observable(msgBean.fromUid ?: "", msgBean.strRoomId ?: "")
    }

}
