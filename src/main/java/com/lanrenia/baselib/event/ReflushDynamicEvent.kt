package com.lanrenia.baselib.event

/** 动态有变化, 列表需刷新; uid 为动态作者, 空表示全部 */
class ReflushDynamicEvent(var uid: String)
