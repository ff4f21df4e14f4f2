/*
 * Mutable record that links a running gift total and its pending Runnable to the three gift beans
 * it uses.
 */
package com.lanrenia.baselib.bean

data class GiftComboState(
    var totalCount: Int,
    var comboRunnable: Runnable?,
    var maiWeiBean: GiftMaiWeiBean,
    var sendGiftBean: GiftSendGiftBean,
    var giftBean: GiftVapBean
)
