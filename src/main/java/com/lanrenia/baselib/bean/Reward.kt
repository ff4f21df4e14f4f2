/*
 * Immutable holder for one reward entry; the data class supplies equality, hashing and copy.
 */
package com.lanrenia.baselib.bean

data class Reward(
    val itemImg: String,
    val itemName: String,
    val optionNo: Int,
    val rewardCode: Int,
    val rewardGroup: Int,
    val rewardId: Int,
    val rewardNum: Int,
    val rewardValue: Int,
    val sort: Int,
    val validDay: Int
)
