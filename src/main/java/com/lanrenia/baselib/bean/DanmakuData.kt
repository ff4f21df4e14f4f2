/*
 * Holds one danmaku entry's sender image, nickname and content, none nullable.
 */
package com.lanrenia.baselib.bean

data class DanmakuData(var senderHeadImg:String,var senderNickname:String, var content:String)
