package com.lanrenia.baselib.event

/** 填写的邀请码(粘性事件) */
class InviterCodeEvent(var type: String)
