/*
 * Pairs one non-null cp value with a mutable ArrayList of Friend entries.
 */
package com.lanrenia.baselib.bean

data class RelationUserBean(
    val cp: Cp,
    val friends: ArrayList<Friend>
)
