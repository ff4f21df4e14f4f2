package com.lanrenia.xiyuApp.utils

/** 与 baselib 的 AliPayUtil 是同一个工具 */
typealias AliPayUtil = com.lanrenia.baselib.utils.AliPayUtil
