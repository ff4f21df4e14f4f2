/*
 * Read-only game card snapshot: card and rights lists, activation and first-order flags stored as
 * Int, and duration and expiry strings.
 */
package com.lanrenia.baselib.bean

data class GameCardInfoBean(
    val cardList: List<Card>,
    val headImg: String,
    val isActivation: Int,
    val isFirstOrder: Int,
    val remainDuration: String,
    val expireTimeStr: String,
    val rights: List<Right>
)
