package com.lanrenia.baselib.event

/** 游戏中点击玩家, 打开其资料卡 */
class LiveRoomGameUserInfoEvent(var userId: String)
