/*
 * Holds one card's price, validity days, and separate first-purchase and renewal prices and
 * discounts; all fields are read-only.
 */
package com.lanrenia.baselib.bean

data class Card(
    val cardId: Int,
    val cardName: String,
    val cardType: Int,
    val firstPurchaseDiscount: Int,
    val firstPurchasePrice: Double,
    val isRenewal: Int,
    val price: Double,
    val renewalDiscount: Int,
    val renewalPrice: Double,
    val validDays: Int
)
