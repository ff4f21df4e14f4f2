package com.lanrenia.baselib.bean

/**
 * 　desc   : 我的背包图标
 */

data class UserBagItemBean(
        val itemId: Int,
        val itemImg: String,
        val itemName: String,
        val quantity: Int,
        val status: Int,
        val type: Int,
        val userBagId: Int,
        val validDateStr: String,
        val ext: String
)
