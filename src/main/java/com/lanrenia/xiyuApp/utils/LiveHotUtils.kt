package com.lanrenia.xiyuApp.utils

/** 与 baselib 的 LiveHotUtils 是同一个工具 */
typealias LiveHotUtils = com.lanrenia.baselib.utils.LiveHotUtils
