/*
 * Confirm-dialog callback that, on confirm, passes the card it was built with to the popup's
 * goToPay.
 */
package com.lanrenia.xiyuApp.main.holder

import com.lanrenia.baselib.bean.CardX
import com.lanrenia.baselib.impl.OnConfirmListener

class GiftWeekPopupGoToPayListener(
    private val popup: GiftWeekPopup,
    private val bean: CardX
) : OnConfirmListener {
    override fun onConfirm() {
        popup.goToPay(bean)
    }
}
