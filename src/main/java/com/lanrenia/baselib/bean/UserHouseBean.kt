/*
 * Pairs two nullable, mutable string ids; data-class equality compares both.
 */
package com.lanrenia.baselib.bean

data class UserHouseBean(
        var houseId: String?,
        var typeId: String?)
