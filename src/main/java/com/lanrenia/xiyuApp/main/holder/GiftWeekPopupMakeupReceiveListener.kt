/*
 * On confirm, calls the popup's weekCardSignReceive with the signId of the Day this listener was
 * built with.
 */
package com.lanrenia.xiyuApp.main.holder

import com.lanrenia.baselib.bean.Day
import com.lanrenia.baselib.impl.OnConfirmListener

class GiftWeekPopupMakeupReceiveListener(
    private val popup: GiftWeekPopup,
    private val dayBean: Day
) : OnConfirmListener {
    override fun onConfirm() {
        popup.weekCardSignReceive(dayBean.signId)
    }
}
