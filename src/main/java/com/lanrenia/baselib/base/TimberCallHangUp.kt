/*
 * Sends call connect or hang-up requests through BaseLibSDK, then runs the caller's onSent right
 * away without waiting for the request result.
 */
package com.lanrenia.baselib.base

import com.lanrenia.baselib.bean.RoomDetailsBean

/**
 * 调教Call来电弹窗的处理: 接听(origin 2)为接通通话, 拒绝(origin 1)为挂断通话; 在房间内接听时带上房间id.
 * instance 为通话房间号.
 */
object TimberCallHangUp {

    /**
     * Any origin other than 2 hangs up; the connect request carries an empty room id.
     */
    fun sendTimberCallHangUp(origin: Int, instance: String, fromUid: String, toUid: String, onSent: () -> Unit) {
        if (origin == 2) {
            BaseLibSDK.callConnectV2Observable(fromUid, "", instance)
        } else {
            BaseLibSDK.callHangupV2Observable(fromUid, instance)
        }
        onSent()
    }

    fun sendTimberCallHangUpInRoom(roomDetails: RoomDetailsBean?, instance: String, fromUid: String, toUid: String, onSent: () -> Unit) {
        // With no room details, or details without an id, an empty room id is sent.
        BaseLibSDK.callConnectV2Observable(fromUid, roomDetails?.id ?: "", instance)
        onSent()
    }
}
