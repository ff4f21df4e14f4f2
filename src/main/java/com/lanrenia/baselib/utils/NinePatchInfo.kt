package com.lanrenia.baselib.utils

/** 点九图四边不可拉伸区域的宽度(px) */
data class NinePatchInfo(val left: Int, val top: Int, val right: Int, val bottom: Int)
