/*
 * List lookup that returns null instead of throwing when the index is out of range.
 */
package com.lanrenia.baselib.base

// 安全获取默认值
fun <T> List<T>.safeGet(index: Int): T? {
    // 0..<size is empty for an empty list, so any index then gives null; a null result may also be
    // a stored null.
    return if (index in 0..<size) get(index) else null
}
