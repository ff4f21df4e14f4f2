package com.lanrenia.baselib.bean

/**
 * 语音房状态
 * @property gameAuth Boolean     //游戏权限，fasle：禁止
 * @property signedRoom Boolean   //是否已签约直播间
 * @property voiceAuth Boolean    //语音权限 ,false:禁止
 */
data class State(
    val gameAuth: Boolean,
    val signedRoom: Boolean,
    val voiceAuth: Boolean
)
