/*
 * Success callback of the match check, built per request around one MatchGameUserBean. On code 200
 * it opens the quick-start screen from the top activity with the bean's ids and title; any other
 * code is dropped without feedback.
 */
package com.lanrenia.baselib.base

import android.app.Activity
import com.lanrenia.baselib.bean.MatchGameUserBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.jump.JumpManager
import com.lanrenia.baselib.utils.MMKVUtils
import io.reactivex.rxjava3.functions.Consumer

/**
 * 自定义Consumer，处理匹配校验成功的情况：保存游戏模式并跳转到快速开始页面
 * **/
internal class MatchCheck2Consumer internal constructor(private val bean:MatchGameUserBean):Consumer<ApiResponse<Any>>{
    override fun accept(t: ApiResponse<Any>) {
        if (t.code==200){
            val curActivity: Activity? = AppActivityManager.INSTANCE.topActivity()
            // Stored as a boolean: a gameFormat of "2" gives true, and any other value, or null,
            // gives false.
            MMKVUtils.saveGameFormat(bean.gameFormat == "2")
            JumpManager.jumpHelper.jumpToQuickStartActivity(
                curActivity!!,
                bean.gameId?:"",
                bean.strRoomId?:"",
                bean.roomTitle?:"",
                1,
                bean.gameType?:"",
                false
            )

        }

    }
}
