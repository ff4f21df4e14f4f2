/*
 * Stores an Activity together with nullable user and live-room results, all fixed at construction;
 * the class exposes no methods, so these fields are only ever set in the constructor.
 */
package com.lanrenia.xiyuApp.game

import android.app.Activity
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.UserInfoBean

class LiveGameManger {
    private val mUserResult: UserInfoBean.UserResult?
    private val context:Activity
    private val liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?


    constructor(
        context: Activity,
        userResult: UserInfoBean.UserResult?,
        liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?){
        this.mUserResult = userResult
        this.liveInfoResult = liveInfoResult
        this.context = context
    }

}
