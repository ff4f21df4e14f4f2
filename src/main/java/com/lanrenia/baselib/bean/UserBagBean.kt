/*
 * Pairs a count with a non-null UserBagItemBean list, and nothing ties count to that list's size.
 */
package com.lanrenia.baselib.bean

data class UserBagBean(
    val count: Int,
    val list: List<UserBagItemBean>
)
