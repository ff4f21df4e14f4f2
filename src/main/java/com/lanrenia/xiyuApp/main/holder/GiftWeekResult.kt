/*
 * Closed set of gift-week actions; only readMore carries a CardX payload.
 */
package com.lanrenia.xiyuApp.main.holder

import com.lanrenia.baselib.bean.CardX

sealed class GiftWeekResult {
    data class readMore(val beans: CardX) : GiftWeekResult()
    object rule : GiftWeekResult()
    object recordBtn : GiftWeekResult()
}
