/*
 * Asks whether to play another round; on 进入 it calls the listener with a null id, and 取消 only
 * closes the dialog.
 */
package com.lanrenia.xiyuApp.msg.adapter

import android.app.AlertDialog
import android.content.Context

/** 游戏“再来一局”的路由地址 */
const val ACTIVITY_AGE_GAME_REPLY_ENTER = "/game/age_game_reply_enter"

/**
 * 再来一局确认框：确认后回调 onEnterClicked，id 为空表示开新的一局。
 */
class GameAgainDialog(private val context: Context, private val listener: DialogClickListener) {

    interface DialogClickListener {
        fun onEnterClicked(id: String?)
    }

    /**
     * gameType "1" gets the 五子棋 text; any other value gets the 美式桌球 text.
     */
    fun show(gameType: String) {
        AlertDialog.Builder(context)
            .setMessage(if (gameType == "1") "再来一局五子棋？" else "再来一局美式桌球？")
            .setPositiveButton("进入") { _, _ -> listener.onEnterClicked(null) }
            .setNegativeButton("取消", null)
            .show()
    }
}
