/*
 * Confirm callback that forwards the stored Day's signId to the popup's weekCardSignReceive when
 * the user confirms.
 */
package com.lanrenia.xiyuApp.main.holder

import com.lanrenia.baselib.bean.Day
import com.lanrenia.baselib.impl.OnConfirmListener

class GiftWeekPopupSignReceiveListener(
    private val popup: GiftWeekPopup,
    private val dayBean: Day
) : OnConfirmListener {
    override fun onConfirm() {
        popup.weekCardSignReceive(dayBean.signId)
    }
}
