/*
 * Process-wide object that stores the current challenge's type and room id, both participants'
 * ids, nicknames and avatars, and a TRTCCloud reference, which any caller can read or overwrite.
 */
package com.lanrenia.baselib.holder

import com.tencent.trtc.TRTCCloud

object VoiceMixHelper {
    var mType: String = ""
    var mRoomId :String?=null  //挑战房间号
    var fromUid=""
    var toUid=""
    var fromNickName=""
    var toNickName=""
    var fromHeadImg=""
    var toHeadImg=""

    var mCloud: TRTCCloud? = null

    private var voiceMixHelper: VoiceMixHelper? = null

    /**
     * Returns the object itself. The locked check only stores this into voiceMixHelper on the
     * first call, so the result is never null.
     */
    fun getInstance(): VoiceMixHelper? {
        if (voiceMixHelper == null) {
            synchronized(VoiceMixHelper::class.java) {
                if (voiceMixHelper == null) {
                    voiceMixHelper = this
                }
            }
        }
        return voiceMixHelper
    }
}
