/*
 * Holds details of the current call in one process-wide object: room id, type, house id, redial
 * price, both parties' nicknames, avatars and user ids, two TRTCCloud references and a cancel
 * callback. All fields are plain mutable vars with no synchronization.
 */
package com.lanrenia.baselib.utils

import com.tencent.trtc.TRTCCloud

object TimberManager {

    private var mTimberManager: TimberManager? = null

    /**
     * Named instance_2 because the `instance` property below (a String) already takes the name.
     */
    val instance_2: TimberManager? get() {
        // Because TimberManager is already a Kotlin object, this returns the object itself once
        // the first check has run.
        if (mTimberManager == null) {
            synchronized(TimberManager::class.java) {
                if (mTimberManager == null) {
                    mTimberManager = TimberManager
                }
            }
        }
        return mTimberManager
    }

    // 房间号
    var strRoomId: String = ""

    //计时器
    var onTimerCancelListener: (() -> Unit)? = null
    /**
     * The JvmName annotation keeps this method from clashing on the JVM with the setter generated
     * for the property above.
     */
    @JvmName("setOnTimerCancelListenerFun") fun setOnTimerCancelListener(onTimerCancelListener: (() -> Unit)?) { this.onTimerCancelListener = onTimerCancelListener }

    var mType = ""

    var houseId: String = ""

    var redialPrice: Double = 0.0

    //昵称
    var fromNickName: String = ""
    var toNickName: String = ""

    //头像
    var fromHeadImg: String = ""
    var toHeadImg: String = ""

    //用户id
    var fromUid: String = ""
    var toUid: String = ""


    var mMainCloud: TRTCCloud? = null
    var mSubCloud: TRTCCloud? = null

    fun cancelDialog() {
        // Clearing the callback after invoking it means it fires at most once for each
        // registration.
        onTimerCancelListener?.invoke()
        onTimerCancelListener = null
    }

    var instance = ""
}
