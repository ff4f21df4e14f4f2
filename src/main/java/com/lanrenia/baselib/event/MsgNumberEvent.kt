package com.lanrenia.baselib.event

/** 消息总未读数(粘性事件) */
class MsgNumberEvent(var number: Int)
