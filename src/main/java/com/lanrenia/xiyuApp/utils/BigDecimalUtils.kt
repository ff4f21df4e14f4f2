package com.lanrenia.xiyuApp.utils

/** 与 baselib 的 BigDecimalUtils 是同一个工具 */
typealias BigDecimalUtils = com.lanrenia.baselib.utils.BigDecimalUtils
