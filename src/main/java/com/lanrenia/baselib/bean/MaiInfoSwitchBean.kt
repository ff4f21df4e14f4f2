package com.lanrenia.baselib.bean

/**
 * @说明: 麦上用户切换
 */

data class MaiInfoSwitchBean(var uid: String, var nickName: String, var userId: String)
