/*
 * Read-only record of one card's state, price, start and expire times kept as strings, and its
 * list of days; equality compares all fifteen properties.
 */
package com.lanrenia.baselib.bean

data class CardX(
    val actionCode: Int,
    val canBuy: Boolean,
    val cardCode: Int,
    val cardId: Int,
    val cardName: String,
    val currentDayNo: Int,
    val days: List<Day>,
    val expireTime: String,
    val priceDiamond: Int,
    val sort: Int,
    val startTime: String,
    val totalValue: Int,
    val userCardState: Int,
    val userWeekCardId: Int,
    val validDay: Int
)
