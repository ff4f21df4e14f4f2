package com.lanrenia.baselib.bean

/**
 * Both flags are strings, where "1" means blind box or bag.
 */
data class GiftsTypesBean(
    var typeId: String?,
    var typeName: String?,
    var isBlindBox: String?, //1盲盒 0非盲盒
    var isBag: String? //1类型是背包  0 非背包礼物类型
)
